/*
 * Builds the personalization screen by inflating a layout with a header, a tab strip and a pager,
 * then checking that each view exists and storing them in a binding. onCreateView must run before
 * onViewCreated, because onViewCreated reads the lateinit binding. onViewCreated then sets the
 * header title and ties the header toolbar to navigation. It also gives the pager an adapter and
 * attaches listeners on the pager and the tabs. The adapter receives the child fragment manager
 * and this fragment's lifecycle, not the activity's.
 */
package com.belbetor.features.bottomNavigation.profile.personalization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.binding.header.ButtonGroupBinding
import com.belbetor.R
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import app.binding.slot.SlotItemBinding as ReusableToolbarBinding
import app.settings.locale.LocaleSettingsFragment
import app.viewpager.sync.CompositeOnPageChangeListener
import tabs.PersonalizationPagerAdapter
import app.viewpager.sync.TabPagerSync
import app.ui2.CompatUtils.Companion.setupToolbarWithNavController

class PersonalizationFragment : LocaleSettingsFragment() {

    /**
     * Assigned only in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ButtonGroupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.layout_tab_personalization_fragment, container, false)
        // Каждая обязательная view ищется по id; при отсутствии бросается NPE с именем ресурса
        var id = R.id.header
        val headerView = ViewBindings.findChildViewById<View>(view, id)
        if (headerView != null) {
            val header = ReusableToolbarBinding.bind(headerView)
            id = R.id.tab_layout
            val tabLayout = ViewBindings.findChildViewById<View>(view, id) as TabLayout?
            if (tabLayout != null) {
                id = R.id.pager
                val pager = ViewBindings.findChildViewById<View>(view, id) as ViewPager2?
                if (pager != null) {
                    // This cast assumes the layout's root is a ConstraintLayout; any other root
                    // type throws ClassCastException here.
                    val root = view as ConstraintLayout
                    binding = ButtonGroupBinding(9, root, header, tabLayout, pager)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ((binding.header as ReusableToolbarBinding).title as MaterialTextView)
            .setText(R.string.personalization_title)

        // The header's title and toolbar are reached through casts to the reusable toolbar binding
        // and to concrete view types, so a mismatched layout throws ClassCastException here.
        setupToolbarWithNavController(
            (binding.header as ReusableToolbarBinding).reusableToolbar as MaterialToolbar,
            this
        )

        // Инициализируем адаптер
        val adapter = PersonalizationPagerAdapter(childFragmentManager, lifecycle)
        (binding.pager as ViewPager2).adapter = adapter

        // Связываем TabLayout с ViewPager2
        (binding.pager as ViewPager2).registerOnPageChangeCallback(CompositeOnPageChangeListener(0, this))
        (binding.tabLayout as TabLayout).addOnTabSelectedListener(TabPagerSync(0, this))
    }
}
