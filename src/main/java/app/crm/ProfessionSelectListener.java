/*
 * Keeps the activity's values map in step with a profession spinner. The item whose description
 * equals the spinner's displayed text supplies both the profissao description and the idprofissao
 * id. A null list, or text that matches no item, writes nothing.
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

public final class ProfessionSelectListener implements AdapterView.OnItemSelectedListener {
   public final List<BasicItem> items;
   public final ZoomboxUserRegistrationActivity activity;

   public ProfessionSelectListener(List<BasicItem> items, ZoomboxUserRegistrationActivity activity) {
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
               // With repeated descriptions, the first match in list order is chosen.
               selected = (BasicItem)CollectionsKt.firstOrNull((List)matches);
               break;
            }

            element = iterator.next();
            BasicItem it = (BasicItem)element;
            boolean matched;
            // If parent is null, the comparison is against the text "null".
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
         this.activity.values.put("profissao", selected.getDescription());
         this.activity.values.put("idprofissao", selected.getId());
      }

   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }
}
