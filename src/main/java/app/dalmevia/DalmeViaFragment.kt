/*
 * Builds the legal pop-up view, binds it to a fragment-scoped LegalPupUpViewModel, wires three
 * LiveData observers and then starts a one-shot legal-text request. The order of steps matters.
 * The view model must be assigned before the binding's apply block reads it. The binding must
 * exist before any observer fires, because DalmeViaCallback writes into it.
 */
package app.dalmevia

import handlers.ConsumerWrapper
import app.databinding.DalmeViaBinding
import app.core.CallbackHandler
import mapping.FlatMapFunction
import app.lambdas.HomeStateObserver
import app.observers.ObserverWrapper
import app.settings.locale.BaseLanguageFragment
import com.belbetor.commonUi.dalmeVia.LegalPupUpViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belbetor.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale

class DalmeViaFragment : BaseLanguageFragment() {

    lateinit var viewModel: LegalPupUpViewModel
    lateinit var binding: DalmeViaBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewModel = ViewModelProvider(this)[LegalPupUpViewModel::class.java]
        binding = DataBindingUtil.inflate<DalmeViaBinding>(
            inflater,
            R.layout.legal_pop_up,
            container,
            false
        ).apply {
            this.viewModel = this@DalmeViaFragment.viewModel
            // Tying the layout to the view lifecycle makes its bound LiveData stop updating once
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        // Kind 1 fills title, subtitle and footer from each emitted LegalText; the kind 0 callback
        // below dismisses the pop-up when errorData turns true.
        viewModel.legalTextData.observe(viewLifecycleOwner, ObserverWrapper(26, DalmeViaCallback(this, 1)))

        viewModel.acceptData
            .observe(
                viewLifecycleOwner,
                ObserverWrapper(26, FlatMapFunction(18))
            )
        viewModel.errorData
            .observe(viewLifecycleOwner, ObserverWrapper(26, DalmeViaCallback(this, 0)))

        // Loads the legal text for the device language and keeps the subscription in the view model
        val language = Locale.getDefault().language
        // The request runs on the IO scheduler and delivers its success or error to the consumers
        // below on the main thread.
        val legalTextSingle = viewModel.apiService.fetchStaticList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val legalTextObserver = ConsumerSingleObserver(
            ConsumerWrapper(28, HomeStateObserver(5, viewModel, language)),
            ConsumerWrapper(29, CallbackHandler(13, viewModel))
        )
        legalTextSingle.subscribe(legalTextObserver)
        viewModel.addDisposable(legalTextObserver)

        return binding.root
    }
}
