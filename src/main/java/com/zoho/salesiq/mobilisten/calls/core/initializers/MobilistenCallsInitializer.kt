/*
 * Finds the calls contract implementation by its class name and reports either the created
 * instance or the failure through the given result callbacks.
 */
package com.zoho.salesiq.mobilisten.calls.core.initializers

import com.zoho.salesiq.mobilisten.calls.core.contracts.MobilistenContract
import com.zoho.salesiq.mobilisten.calls.core.initializers.interfaces.MobilistenInitializerResult

internal object MobilistenCallsInitializer {
    // Loads the calls implementation reflectively, if it is present on the classpath.
    fun initialize(
        contractImplResult: MobilistenInitializerResult<MobilistenContract>
    ) {
        // Any throw goes to onFailure, whether from a missing class, the lack of a public
        // no-argument constructor, the constructor itself or onSuccess.
        runCatching {
            val contractImplClazz: Class<*> = Class.forName("com.zoho.salesiq.mobilisten.calls.impl.MobilistenCallsContractImpl")
            val contractInterfaceClazz: Class<*> = MobilistenContract::class.java
            // If the class exists but does not implement the contract, neither callback is
            // invoked.
            if (contractInterfaceClazz.isAssignableFrom(contractImplClazz)) {
                val contractImpl: MobilistenContract = (contractImplClazz.getConstructor().newInstance() as MobilistenContract)
                contractImplResult.onSuccess(contractImpl)
            }
        }.onFailure(contractImplResult::onFailure)
    }
}
