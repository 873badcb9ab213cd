/*
 * Keeps the activity's values map in step with a family-group spinner. The item whose description
 * equals the spinner's displayed text supplies the family-group description and id. A null item
 * list or an unmatched text writes nothing, so earlier values remain.
 */
package app.crm;

import android.view.View;
import android.widget.AdapterView;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.BasicItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FamilyGroupSelectListener implements AdapterView.OnItemSelectedListener {
   public final List<BasicItem> items;
   public final ZoomboxUserRegistrationActivity activity;

   public FamilyGroupSelectListener(List<BasicItem> items, ZoomboxUserRegistrationActivity activity) {
      this.items = items;
      this.activity = activity;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      Iterable elements = (Iterable)this.items;
      BasicItem selected;
      if (elements != null) {
         ArrayList matches = new ArrayList();
         Iterator iterator = elements.iterator();

         while(true) {
            Object element;
            if (!iterator.hasNext()) {
               // With duplicate descriptions, the first match in list order is chosen.
               selected = (BasicItem)CollectionsKt.firstOrNull((List)matches);
               break;
            }

            element = iterator.next();
            BasicItem it = (BasicItem)element;
            boolean matched;
            // A null parent turns into the text "null" here.
            if (Intrinsics.areEqual(it.getDescription(), String.valueOf(parent == null ? null : parent.getItemAtPosition(position)))) {
               matched = true;
            } else {
               matched = false;
            }

            if (matched) {
               matches.add(element);
            }
         }
      } else {
         selected = null;
      }

      if (selected != null) {
         this.activity.values.put("grupofamiliar", selected.getDescription());
         this.activity.values.put("idgrupofamiliar", selected.getId());
      }

   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }
}
