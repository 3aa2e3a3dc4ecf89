/*
 * Builds the contact screen from a view model kept in this fragment's store, which loads the
 * contact data and exposes it as LiveData. The fragment binds the layout to that model and routes
 * each output to one view: the full list, the filtered list, loading state, error text, contact
 * info, city names and error kind. The footer button opens a bottom sheet.
 */
package com.belbetor.features.bottomNavigation.profile.contactUs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.MultiTypeAdapter
import app.databinding.BaseScreenBinding
import app.settings.locale.LocaleSettingsFragment
import app.ui2.CompatUtils
import contactus.ViewModelFactory
import contactus.ContactUsActionHandler
import com.belbetor.R
import java.util.Locale

class ContactUsFragment : LocaleSettingsFragment() {
    lateinit var binding: BaseScreenBinding
    private lateinit var recyclerView: RecyclerView
    lateinit var contactUsViewModel: ContactUsViewModel
    /**
     * Read once when the fragment instance is built, so a later locale change reaches only a new
     * instance.
     */
    private val currentLanguage = Locale.getDefault().language

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The factory is used only while the store holds no ContactUsViewModel; a later
        // onCreateView gets the existing model with its loaded data.
        val factory = ViewModelFactory(currentLanguage, 0)
        contactUsViewModel = ViewModelProvider(
            viewModelStore,
            factory,
            defaultViewModelCreationExtras
        )[ContactUsViewModel::class.java]
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_contact_us,
            container,
            false
        )
        binding.viewModel = contactUsViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        recyclerView = binding.contactUsRecycler
        // A tap on an office opens its place in the maps app.
        val contactUsActionHandler = ContactUsActionHandler(this)
        val adapter = MultiTypeAdapter(contactUsActionHandler)
        recyclerView.adapter = adapter

        // Each new full list, which arrives after a load, jumps back to the top so fresh results
        // are not shown at an old scroll offset.
        contactUsViewModel.items.observe(viewLifecycleOwner) {
            recyclerView.scrollToPosition(0)
        }

        contactUsViewModel.filteredItems.observe(viewLifecycleOwner, adapter::submitList)
        // The contact data, the cities (the spinner that filters the offices) and a failed load's kind go to their views
        contactUsViewModel.contactData.observe(viewLifecycleOwner) { contactus.ContactUsInfoObserver(this)(it) }
        contactUsViewModel.cities.observe(viewLifecycleOwner) { contactus.ContactUsAddressesObserver(this)(it) }
        contactUsViewModel.errorType.observe(viewLifecycleOwner) { contactus.ContactUsErrorObserver(this)(it) }

        contactUsViewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            recyclerView.isVisible = !isLoading
        }

        // A null message is skipped, and the view model sets null after a successful load, so only
        // a failed load shows a toast.
        contactUsViewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            message?.let {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }

        CompatUtils.setupToolbarWithNavController(binding.navigationBinding.reusableToolbar, this)

        (binding.footerText.button as View).setOnClickListener {
            // Shown in the child fragment manager under its tag, so the sheet belongs to this
            // fragment.
            val contactUsBottomSheet = ContactUsBottomSheetFragment()
            contactUsBottomSheet.show(
                childFragmentManager,
                ContactUsBottomSheetFragment.TAG
            )
        }
        binding.navigationBinding.toolbarTitle.text = getText(R.string.contact_us)

        return binding.root
    }
}
