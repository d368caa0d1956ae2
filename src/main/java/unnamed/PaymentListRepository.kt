package unnamed

/**
 * The repository of the payment history list (PaymentListViewModel), which holds it without
 * calling it yet, so it has no requests of its own.
 */
class PaymentListRepository
