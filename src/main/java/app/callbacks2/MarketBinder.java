/*
 * Shows a market's brand information through a two-argument callback that receives a Market and an
 * error string. Only when the error is null and the market is non-null does it fill the activity's
 * binding. That covers the photo pager with tabs, the description and contact texts and their
 * visibility, a payment-types fetch, and three read-only rating bars. Otherwise it dismisses the
 * shared dialog and replaces any current toast with an error message. Every binding access rereads
 * activity.binding and throws if it is null.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.Market;

import caltanor.fgl.com.saovicente.databinding.BrandInfoActivityBinding;
import app.callbacks.MarketApi;
import app.callbacks.ToastHolder;
import app.ui.adapter.PhotoPagerAdapter;
import b8.Intrinsics;
import app.dialogs.DialogHolder;
import tabs.NoTitleTabStrategy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.saovicente.R;
import kotlin.Unit;
import vd.EmptyList;

import java.util.List;
import java.util.Objects;

public final class MarketBinder extends Lambda implements Function2 {
   public final BrandInfoActivity activity;

   public MarketBinder(BrandInfoActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object marketArg, Object errorArg) {
      Market market = (Market) marketArg;
      String error = (String) errorArg;
      // An error string means failure even if a market was also given, and a null market with no
      // error also counts as failure.
      if (error == null && market != null) {
         BrandInfoActivity activity = this.activity;
         Objects.requireNonNull(activity);
         List<String> photos = market.getPhotos();
         // A null photo list and a null logo URL become EmptyList.INSTANCE and an empty string, so
         // the adapter is never given null for either.
         List photoList = photos == null ? EmptyList.INSTANCE : photos;
         String logoUrl = market.getLogoUrl();
         // marketId starts empty and is replaced by the market's id below only when that id is
         // non-null.
         String marketId = "";
         String logo = logoUrl == null ? "" : logoUrl;
         PhotoPagerAdapter adapter = new PhotoPagerAdapter(photoList, logo);
         BrandInfoActivityBinding binding = activity.binding;
         if (binding == null) {
            Intrinsics.o("binding");
            throw null;
         }
         binding.photoPager.setAdapter(adapter);
         binding = activity.binding;
         if (binding == null) {
            Intrinsics.o("binding");
            throw null;
         }
         TabLayout tabLayout = binding.tabLayout;
         ViewPager2 photoPager = binding.photoPager;
         // The mediator links the tab strip to the pager, using NoTitleTabStrategy.INSTANCE as its
         // tab configuration strategy. attach must come after setAdapter above, because
         // TabLayoutMediator requires the pager to already have an adapter.
         new TabLayoutMediator(tabLayout, photoPager, NoTitleTabStrategy.INSTANCE).attach();
         binding = activity.binding;
         if (binding == null) {
            Intrinsics.o("binding");
            throw null;
         }
         binding.descriptionText.setText(market.getDescription());
         binding = activity.binding;
         if (binding == null) {
            Intrinsics.o("binding");
            throw null;
         }
         binding.phoneText.setText(market.getPhoneNumber());
         binding = activity.binding;
         if (binding == null) {
            Intrinsics.o("binding");
            throw null;
         }
         binding.secondPhoneText.setText(market.getSecondPhoneNumber());
         binding = activity.binding;
         if (binding == null) {
            Intrinsics.o("binding");
            throw null;
         }
         binding.emailText.setText(market.getEmail());

         // With no contact data at all, the whole contact block is hidden
         boolean noContacts = false;
         // noContacts becomes true only when phone, second phone and email are all null or empty.
         // The nested checks stop at the first non-empty value: for example, an empty phone with a
         // second phone set leaves it false.
         String phoneNumber = market.getPhoneNumber();
         if ((phoneNumber == null ? "" : phoneNumber).length() == 0) {
            String secondPhoneNumber = market.getSecondPhoneNumber();
            if ((secondPhoneNumber == null ? "" : secondPhoneNumber).length() == 0) {
               String email = market.getEmail();
               noContacts = (email == null ? "" : email).length() == 0;
            }
         }

         if (noContacts) {
            binding = activity.binding;
            if (binding == null) {
               Intrinsics.o("binding");
               throw null;
            }
            // Visibility 8 is View.GONE, so hidden texts take no layout space. In this branch the
            // contact label is hidden as well.
            binding.phoneText.setVisibility(8);
            binding = activity.binding;
            if (binding == null) {
               Intrinsics.o("binding");
               throw null;
            }
            binding.secondPhoneText.setVisibility(8);
            binding = activity.binding;
            if (binding == null) {
               Intrinsics.o("binding");
               throw null;
            }
            binding.emailText.setVisibility(8);
            binding = activity.binding;
            if (binding == null) {
               Intrinsics.o("binding");
               throw null;
            }
            binding.contactLabel.setVisibility(8);
         } else {
            // When at least one contact is present, each empty one is hidden on its own and the
            // label stays. For example, a market with only an email hides both phone texts.
            String phone = market.getPhoneNumber();
            if ((phone == null ? "" : phone).length() == 0) {
               binding = activity.binding;
               if (binding == null) {
                  Intrinsics.o("binding");
                  throw null;
               }
               binding.phoneText.setVisibility(8);
            }

            String secondPhone = market.getSecondPhoneNumber();
            if ((secondPhone == null ? "" : secondPhone).length() == 0) {
               binding = activity.binding;
               if (binding == null) {
                  Intrinsics.o("binding");
                  throw null;
               }
               binding.secondPhoneText.setVisibility(8);
            }

            String email = market.getEmail();
            if ((email == null ? "" : email).length() == 0) {
               binding = activity.binding;
               if (binding == null) {
                  Intrinsics.o("binding");
                  throw null;
               }
               binding.emailText.setVisibility(8);
            }
         }

         String id = market.getId();
         if (id != null) {
            marketId = id;
         }

         // Payment types are fetched with marketId, which may be empty. BrandPaymentTypesCallback
         // receives the activity and the same id.
         MarketApi.INSTANCE.fetchPaymentTypes(null, marketId, new BrandPaymentTypesCallback(activity, marketId));
         // The three ratings are narrowed from double to float because RatingBar takes floats.
         float deliveryRating = (float) market.getDeliveryTimeRating();
         float qualityRating = (float) market.getItemsQualityRating();
         float varietyRating = (float) market.getItemsVarietyRating();
         binding = activity.binding;
         if (binding == null) {
            Intrinsics.o("binding");
            throw null;
         }
         // setIsIndicator(true) makes each bar display-only, so the user cannot change the shown
         // ratings.
         binding.deliveryRating.setIsIndicator(true);
         binding = activity.binding;
         if (binding == null) {
            Intrinsics.o("binding");
            throw null;
         }
         binding.qualityRating.setIsIndicator(true);
         binding = activity.binding;
         if (binding == null) {
            Intrinsics.o("binding");
            throw null;
         }
         binding.varietyRating.setIsIndicator(true);
         binding = activity.binding;
         if (binding == null) {
            Intrinsics.o("binding");
            throw null;
         }
         binding.deliveryRating.setRating(deliveryRating);
         binding = activity.binding;
         if (binding == null) {
            Intrinsics.o("binding");
            throw null;
         }
         binding.qualityRating.setRating(qualityRating);
         binding = activity.binding;
         if (binding == null) {
            Intrinsics.o("binding");
            throw null;
         }
         binding.varietyRating.setRating(varietyRating);
         binding = activity.binding;
         if (binding == null) {
            Intrinsics.o("binding");
            throw null;
         }
         // Each bar's content description is R.string.stars formatted with its float value. For
         // example, a delivery rating of 4.5 passes 4.5f to the format.
         binding.deliveryRating.setContentDescription(activity.getResources()
               .getString(R.string.stars, Float.valueOf(deliveryRating)));
         binding = activity.binding;
         if (binding == null) {
            Intrinsics.o("binding");
            throw null;
         }
         binding.qualityRating.setContentDescription(activity.getResources()
               .getString(R.string.stars, Float.valueOf(qualityRating)));
         binding = activity.binding;
         if (binding == null) {
            Intrinsics.o("binding");
            throw null;
         }
         binding.varietyRating.setContentDescription(activity.getResources()
               .getString(R.string.stars, Float.valueOf(varietyRating)));
      } else {
         // On failure, the shared dialog is dismissed only if it is currently showing.
         Dialog dialog = DialogHolder.dialog;
         if (dialog != null && dialog.isShowing()) {
            Dialog shownDialog = DialogHolder.dialog;
            if (shownDialog != null) {
               shownDialog.dismiss();
            }
         }

         BrandInfoActivity context = this.activity;
         Intrinsics.g(context, "context");
         // ToastHolder.toast holds at most one toast. Any previous toast is cancelled and the
         // field cleared before the new one, with duration 1 (Toast.LENGTH_LONG), is stored and
         // shown.
         Toast previousToast = ToastHolder.toast;
         if (previousToast != null) {
            previousToast.cancel();
         }

         ToastHolder.toast = null;
         Toast toast = Toast.makeText(context, "Ocorreram erros ao carregar as informações do mercado", 1);
         ToastHolder.toast = toast;
         if (toast != null) {
            toast.show();
         }
      }

      return Unit.INSTANCE;
   }
}
