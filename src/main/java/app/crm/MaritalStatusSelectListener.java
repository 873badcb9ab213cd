/*
 * Keeps the activity's values map in step with a marital-status spinner. The item whose
 * description equals the spinner's displayed text supplies both the estadocivil description and
 * the idestadocivil id. A null list, or text that matches no item, writes nothing.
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

public final class MaritalStatusSelectListener implements AdapterView.OnItemSelectedListener {
   public final List<BasicItem> items;
   public final ZoomboxUserRegistrationActivity activity;

   public MaritalStatusSelectListener(List<BasicItem> items, ZoomboxUserRegistrationActivity activity) {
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
               // If several items share a description, the first one in the list is used.
               selected = (BasicItem)CollectionsKt.firstOrNull((List)matches);
               break;
            }

            element = iterator.next();
            BasicItem it = (BasicItem)element;
            boolean matched;
            // A null parent compares as the text "null".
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
         this.activity.values.put("estadocivil", selected.getDescription());
         this.activity.values.put("idestadocivil", selected.getId());
      }

   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }
}
