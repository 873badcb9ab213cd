/*
 * Wraps seven unrelated deferred actions in one Runnable. Each constructor stores a type code and
 * two operands, and run casts the operands back and performs the matching action. The actions are:
 * finish a scheduled job, hand a provider to a waiting launcher once, add a provider or its value
 * to a set factory, deliver an event or a result, finish the address screen with a brand logo, or
 * report a profile save. Types 1 and 2 lock their target object while changing it.
 */
package app.runnables

import android.app.job.JobParameters
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import app.callbacks.ToastHolder
import app.components.ProductDetailsLauncher
import app.components.SetFactory
import app.components.UninitializedMarker
import app.util.DimensionHelper
import app.core2.CoreApplication
import app.dialogs.DialogHolder
import app.events.EventListener
import app.events.EventPayload
import com.bumptech.glide.Glide as ImageLoader
import app.inject.DeferredProvider
import app.inject.Provider
import app.util.MaskTextWatcher
import app.registry.ListenerRegistry
import app.results.ResultHolder
import app.core.CurrentSelection
import app.util.stripMask

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.tabs.TabLayout
import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.activities.EditProfileActivity
import com.caltanor.core.activities.crm.LoginCRMActivity
import com.caltanor.core.model.brand.Brand
import com.caltanor.core.singletons.ClientAddresss

/** Runs one of several tasks; [type] is set by the constructor and selects the task. */
class MultiTaskRunnable : Runnable {
  /**
   * Fixed by the chosen constructor. The operands' runtime types must match this code, or run
   * throws ClassCastException.
   */
  val type: Int
  val first: Any?
  val second: Any?

  constructor(factory: SetFactory<*>, provider: Provider<*>) {
    type = 2
    first = factory
    second = provider
  }

  constructor(launcher: ProductDetailsLauncher, provider: Provider<*>) {
    type = 1
    first = launcher
    second = provider
  }

  constructor(service: JobInfoSchedulerService, params: JobParameters) {
    type = 0
    first = service
    second = params
  }

  constructor(activity: AddressActivity, brand: Brand) {
    type = 5
    first = activity
    second = brand
  }

  constructor(message: String?, activity: EditProfileActivity) {
    type = 6
    first = message
    second = activity
  }

  constructor(entry: Map.Entry<*, *>, payload: EventPayload) {
    type = 3
    first = entry
    second = payload
  }

  constructor(entry: ListenerRegistry.RegistryEntry, holder: ResultHolder) {
    type = 4
    first = entry
    second = holder
  }

  override fun run() {
    when (type) {
      // The false argument tells the scheduler the job needs no rescheduling.
      0 -> (first as JobInfoSchedulerService).jobFinished(second as JobParameters, false)
      1 -> {
        val provider = first as ProductDetailsLauncher
        val selected = second as Provider<*>
        // A state still holding the UninitializedMarker sentinel means no provider has been set
        // yet; a second call finds it replaced and throws.
        if (provider.state !== UninitializedMarker.INSTANCE) {
          throw IllegalStateException("provide() can be called only once.")
        }
        val previousListener: DeferredProvider.ProviderListener<Any?>
        synchronized(/* monitor = */ provider) {
          previousListener = provider.listener
          provider.listener = null
          provider.state = selected
        }
        // The listener is called after the lock is released, so its callback does not run while
        // holding the launcher's monitor.
        previousListener.onProvided(selected)
      }
      2 -> {
        val factory = first as SetFactory<*>
        val selected = second as Provider<*>
        // Until the set has been provided the provider itself is queued, afterwards its value.
        var element: Any? = selected
        synchronized(/* monitor = */ factory) {
          // When providedSet exists, selected.get() runs while the factory lock is held.
          val source =
              if (factory.providedSet == null) {
                factory.set
              } else {
                element = selected.get()
                factory.providedSet
              }
          source.add(element)
        }
      }
      // The map entry's key is the listener; its value is not used.
      3 -> ((first as Map.Entry<*, *>).key as EventListener)
          .onEvent(second as EventPayload)
      4 -> (first as ListenerRegistry.RegistryEntry).onResult((second as ResultHolder).result)
      5 -> {
        val activity = first as AddressActivity
        val brand = second as Brand
        (activity.binding.bottomTabMenu as TabLayout).visibility = View.VISIBLE
        (activity.binding.loadingTabBar as ProgressBar).visibility = View.GONE
        ((activity.binding.buttonsLinearLayout as LinearLayout).layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            DimensionHelper.dpToPx(-220, activity)
        // Masks the CEP field as five digits, a dash and three digits; a null stored CEP leaves
        // the field empty.
        val cepWatcher = MaskTextWatcher("[00000]-[000]", activity.binding.editTextCEP as EditText)
        (activity.binding.editTextCEP as EditText).addTextChangedListener(cepWatcher)
        (activity.binding.editTextCEP as EditText).setText(ClientAddresss.getInstance().cep ?: "")
        (activity.binding.findMarketsButton as Button).isEnabled = true
        activity.checkInitialRoute()
        ImageLoader.with(CoreApplication.getAppContext())
            .load(brand.logoUrl)
            .into(activity.binding.logoImageView as ImageView)
      }
      else -> {
        val message = first as String?
        val activity = second as EditProfileActivity
        // A null message means the save succeeded; a non-null message goes into the error toast
        // below.
        if (message == null) {
          // When the CRM module uses a password, the user is sent to login with the task cleared
          // and the document passed unmasked as USER_CPF. Otherwise any open dialog is closed and
          // the CRM home opens.
          if (CurrentSelection.getCrmModule()?.usesPassword == true) {
            // The previous toast is cancelled and replaced, so repeated saves do not stack
            // messages.
            ToastHolder.toast?.cancel()
            ToastHolder.toast = null
            ToastHolder.toast =
                Toast.makeText(
                    activity,
                    "Dados atualizados com sucesso, efetue seu login.",
                    Toast.LENGTH_LONG,
                )
            ToastHolder.toast?.show()
            val intent = Intent(activity, LoginCRMActivity::class.java).apply {
              setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("USER_CPF", stripMask(activity.userProfile.document))
            activity.startActivity(intent)
          } else {
            if (DialogHolder.dialog?.isShowing == true) {
              DialogHolder.dialog?.dismiss()
            }
            EditProfileActivity.openCrmHome(activity)
          }
        } else {
          // Example: a message of timeout shows the error text with (timeout) appended.
          val toastMessage = "Ocorreram erros ao salvar seus dados! (" + message + ")"
          ToastHolder.toast?.cancel()
          ToastHolder.toast = null
          ToastHolder.toast = Toast.makeText(activity, toastMessage, Toast.LENGTH_LONG)
          ToastHolder.toast?.show()
        }
      }
    }
  }
}
