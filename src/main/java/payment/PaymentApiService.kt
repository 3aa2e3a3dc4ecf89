package payment

/** Marks a service that the payments code may be handed. */
interface PaymentApiService
