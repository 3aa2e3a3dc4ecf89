package com.belbetor.api.repository;

import app.account.AccountApi;
import com.belbetor.api.retrofit.ApiServiceProvider;
import com.belbetor.api.retrofit.MobileApiRepository;

/**
 * The app's API clients, as ApiServiceLocator hands them out (DefaultApiService builds them).
 * Java getters, so that Kotlin callers can read each one as a property or call it.
 */
public interface ApiService {
    ApiRepository getSingularApiService();

    MobileApiRepository getMobileApiService();

    PaymentApiRepository getPaymentApi();

    AccountApi getProfileRepository();

    ApiServiceProvider getGameRetrieverApiService();

    // The other names the callers use for the same clients.
    default ApiRepository getRepository() { return getSingularApiService(); }

    default ApiRepository repository() { return getSingularApiService(); }

    default ApiRepository getSingularApiRepository() { return getSingularApiService(); }

    default MobileApiRepository getBannerRepository() { return getMobileApiService(); }

    default PaymentApiRepository getPaymentApiRepository() { return getPaymentApi(); }
}
