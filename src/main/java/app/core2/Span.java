/*
 * Plain mutable record: the constructor copies namespace into name, spanId into value, and _origin
 * and _expires into start and end.
 */
package app.core2;

import java.util.Calendar;
import java.util.Date;

public class Span {

    public String name;
    public String value;
    public int start;
    public int end;

    public Span(String namespace, String smName, String traceId, String spanId, int _origin, int _expires) {

        Date date = Calendar.getInstance().getTime();

        date.getTime();
        this.name = namespace;

        this.value = spanId;
        this.start = _origin;
        this.end = _expires;
    }

}
