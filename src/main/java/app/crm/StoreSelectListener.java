/*
 * Keeps the activity's values map in step with a store spinner. Unlike the other selectors, it
 * matches on the store's name. The store whose name equals the spinner's displayed text supplies
 * both the loja name and the idloja id. A null list or an unmatched name writes nothing.
 */
package app.crm;

import android.view.View;
import android.widget.AdapterView;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.TypeStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StoreSelectListener implements AdapterView.OnItemSelectedListener {
   public final List<TypeStore> items;
   public final ZoomboxUserRegistrationActivity activity;

   public StoreSelectListener(List<TypeStore> items, ZoomboxUserRegistrationActivity activity) {
      this.items = items;
      this.activity = activity;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      Iterable elements = (Iterable)this.items;
      TypeStore selected;
      if (elements != null) {
         ArrayList matches = new ArrayList();
         Iterator iterator = elements.iterator();

         while(true) {
            Object element;
            if (!iterator.hasNext()) {
               // If two stores share a name, the first in the list wins.
               selected = (TypeStore)CollectionsKt.firstOrNull((List)matches);
               break;
            }

            element = iterator.next();
            TypeStore it = (TypeStore)element;
            boolean matched;
            // A null parent makes the comparison text "null".
            if (Intrinsics.areEqual(it.getName(), String.valueOf(parent == null ? null : parent.getItemAtPosition(position)))) {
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
         this.activity.values.put("loja", selected.getName());
         this.activity.values.put("idloja", selected.getId());
      }

   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }
}
