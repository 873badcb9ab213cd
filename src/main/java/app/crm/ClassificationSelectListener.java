/*
 * Keeps the activity's values map in step with a classification spinner. On each selection it
 * looks for the item whose description equals the text the spinner shows. It then writes that
 * item's description and id under the classification keys. A null item list, or text that matches
 * no item, leaves the map unchanged.
 */
package app.crm;

import android.view.View;
import android.widget.AdapterView;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.BasicItemClassificationClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClassificationSelectListener implements AdapterView.OnItemSelectedListener {
   public final List<BasicItemClassificationClient> items;
   public final ZoomboxUserRegistrationActivity activity;

   public ClassificationSelectListener(List<BasicItemClassificationClient> items, ZoomboxUserRegistrationActivity activity) {
      this.items = items;
      this.activity = activity;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      Iterable elements = (Iterable)this.items;
      BasicItemClassificationClient selected;
      if (elements != null) {
         ArrayList matches = new ArrayList();
         Iterator iterator = elements.iterator();

         while(true) {
            Object element;
            if (!iterator.hasNext()) {
               // All matches are collected first and then the first is taken, so with duplicate
               // descriptions the earliest item wins.
               selected = (BasicItemClassificationClient)CollectionsKt.firstOrNull((List)matches);
               break;
            }

            element = iterator.next();
            BasicItemClassificationClient it = (BasicItemClassificationClient)element;
            boolean matched;
            // With a null parent, String.valueOf yields the text "null", so only an item described
            // that way could match.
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
         this.activity.values.put("classificacao", selected.getDescription());
         this.activity.values.put("idclassificacao", selected.getId());
      }

   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }
}
