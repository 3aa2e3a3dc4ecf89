/*
 * Supplies a ViewPager2 with one JackpotFragment per jackpot model, in list order. Each page's
 * fragment gets the whole model as Gson JSON plus the model's image URL as a separate string,
 * under fixed bundle keys that JackpotFragment has to read back.
 */
package app.jackpot.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.core.os.bundleOf
import app.jackpot.JackpotFragment
import com.belbetor.features.bottomNavigation.slots.jackpot.models.SlotPageJackpotResponseModel
import java.util.ArrayList

class JackpotPagerAdapter(
    fragmentManager: FragmentManager,
    private val jackpotResponseModels: ArrayList<SlotPageJackpotResponseModel>,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        // Page count follows the list size, so an empty list shows no pages.
        return jackpotResponseModels.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = JackpotFragment()
        val gson = com.google.gson.GsonBuilder().create()

        val args = bundleOf(
            "jackpot_to_string_object" to gson.toJson(jackpotResponseModels[position])
        )

        args.putString("jackpot_background", jackpotResponseModels[position].imgUrl)

        fragment.arguments = args
        return fragment
    }


}
