/*
 * Forwards each advising emission into its view model: it stores the resource for rendering,
 * clears the loading flag, then publishes either the data or the error.
 */
package unnamed

import androidx.lifecycle.Observer

internal class AdvisingResultObserver(private val viewModel: AdvisingViewModel2): Observer<Resource2<AdvisingResult>> {
    override fun onChanged(t: Resource2<AdvisingResult>) {
        handleResult(t)
    }

    private fun handleResult(resource: Resource2<AdvisingResult>?) {
        resource?.let {
            viewModel.state.viewRendering.value = it
            viewModel.state.advisingLoading.value = false
            // The error is published only when data is null, so a resource carrying both publishes
            // just the data.
            it.data?.also { info ->
                viewModel.advisingResult.value = info
            } ?: run {
                viewModel.advisingError.value = it.error
            }
        }
    }
}
