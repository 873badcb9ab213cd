/*
 * Checks model rules that need no Android screen: how a Coupon shows its discount and end date for
 * each CouponType, how OperatingDay parses a JSON schedule and formats it back to text, and that
 * Gson fills a TypeStore from its Portuguese JSON keys. Each test builds its input inline and
 * compares exact strings, so any change to wording, separators or spacing in these outputs breaks
 * them.
 */
package com.caltanor.core.model;

import static org.junit.Assert.assertEquals;

import com.caltanor.core.enums.CouponType;
import com.caltanor.core.model.crm.zoombox.TypeStore;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.junit.Test;

import java.util.List;
import java.util.TimeZone;

public class ModelRulesTest {

    private static Coupon coupon(CouponType type, double value) {
        // Only the value and the type change between calls, so every coupon here carries the same
        // fixed end timestamp that showEndDate renders.
        return new Coupon(1, "Cupom", null, "BEMVINDO", "2024-03-05T10:00:00", value, type, 0.0, 1, null,
                "2024-03-01T00:00:00");
    }

    @Test
    public void couponShowsItsDiscountByKind() {
        // Absolute amounts use the Brazilian currency form with a decimal comma, percentages keep
        // the comma but drop the R$, and the free-delivery kinds name the free shipping, the
        // plus-percentage kind appending its value.
        assertEquals("R$ 10,00", coupon(CouponType.ABSOLUTE, 10.0).showDiscount());
        assertEquals("12,5%", coupon(CouponType.PERCENTAGE, 12.5).showDiscount());
        assertEquals("Frete Grátis", coupon(CouponType.FREE_DELIVERY, 0.0).showDiscount());
        assertEquals("Frete Grátis + 5%", coupon(CouponType.FREE_DELIVERY_PLUS_PERCENTAGE, 5.0).showDiscount());
        assertEquals("05/03/2024", coupon(CouponType.ABSOLUTE, 1.0).showEndDate());
    }

    @Test
    public void operatingDaysParseAndListAtMostThreeRangesADay() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The Z timestamps are shown in the default time zone, so forcing UTC keeps 08:00 as 08:00
        // on any machine; the finally block puts the old zone back so later tests are not
        // affected.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // Each %s pair fills the start and end hour of one range, giving four ranges from
            // 08:00 to 09:30 through 14:00 to 15:30 on the same day.
            String range = "{\"start_time\":\"2024-03-05T%s:00:00Z\",\"end_time\":\"2024-03-05T%s:30:00Z\","
                    + "\"schedule_until\":\"2024-03-05T07:00:00Z\",\"enabled\":true}";
            String options = String.join(",", String.format(range, "08", "09"), String.format(range, "10", "11"),
                    String.format(range, "12", "13"), String.format(range, "14", "15"));
            List<OperatingDay> days = OperatingDay.Companion.parse(
                    new JSONArray("[{\"header\":\"Terça\",\"options\":[" + options + "]}]"));

            // All four ranges are parsed, but format lists only the first three for the day,
            // joined by " , " and ending with two spaces and a newline.
            assertEquals(4, days.get(0).getOperatingTimes().size());
            assertEquals("Terça - 08:00 às 09:30 , 10:00 às 11:30 , 12:00 às 13:30  \n",
                    OperatingDay.Companion.format(days));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void zoomboxStoreReadsItsPortugueseKeys() {
        // The id arrives as a string and the other fields under nome and ativo; getName and
        // getActive return them, so TypeStore must map those keys.
        TypeStore store = new Gson().fromJson("{\"id\":\"7\",\"nome\":\"Loja Centro\",\"ativo\":true}", TypeStore.class);

        assertEquals("Loja Centro", store.getName());
        assertEquals(Boolean.TRUE, store.getActive());
    }
}
