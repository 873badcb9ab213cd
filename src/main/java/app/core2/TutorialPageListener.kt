/*
 * Reacts to each page change in the tutorial pager. It resets the shown page's view holder, sets
 * the instruction title and rewires the skip and OK buttons. Each button gets a
 * TutorialClickListener with a numeric code. The binding, the adapter's holders and the item count
 * are all read from the activity given at construction.
 */
package app.core2

import android.widget.Button
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.caltanor.core.TutorialAppActivity

import caltanor.fgl.com.saovicente.databinding.TutorialAppActivityBinding
class TutorialPageListener
(
  activity: TutorialAppActivity
) : ViewPager2.OnPageChangeCallback()
{
  val activity: TutorialAppActivity
  
  init
  {
    this.activity = activity
  }

  override fun onPageSelected(position: Int)
  {
    val binding: TutorialAppActivityBinding = activity.binding
    (binding.skipButton as TextView).setOnClickListener(TutorialClickListener(activity, 0))
    
    val adapter: TutorialPagerAdapter = (binding.viewPager as ViewPager2).adapter as TutorialPagerAdapter
    // A page with no stored holder is skipped. Page 0 is cast to TutorialOneViewHolder and every
    // other page to TutorialTwoViewHolder, so any other holder type at those positions fails the
    // cast.
    val tutorialOneViewHolder = adapter.holders[position]
    
    if (tutorialOneViewHolder != null)
    {
      if (position == 0)
        (tutorialOneViewHolder as TutorialOneViewHolder).reset()
      else
        (tutorialOneViewHolder as TutorialTwoViewHolder).reset()
    }
    
    // Only pages 0 and 1 set a title; any later page leaves the previous title in place.
    if (position == 0)
    {
      (binding.titleTextView as TextView).text = "Pressione e arraste o produto até o carrinho para adicioná-lo"
    }
    else if (position == 1)
    {
      (binding.titleTextView as TextView).text = "Clique no carrinho para entrar e sair da sua lista de compra"
    }
    
    // Only the last page shows Entendi with code 1, and earlier pages show Próximo with code 2.
    // For example, with three items position 2 is the last.
    if (position == activity.tutorialItems.size - 1)
    {
      (binding.okButton as Button).text = "Entendi"
      (binding.okButton as Button).setOnClickListener(TutorialClickListener(activity, 1))
    }
    else
    {
      (binding.okButton as Button).text = "Próximo"
      (binding.okButton as Button).setOnClickListener(TutorialClickListener(activity, 2))
    }
  }
}
