package unnamed

/**
 * The repository of the QR bill payment screens (BillPaymentViewModel, TuBillPaymentViewModel).
 * Those view models hold it without calling it yet, so it has no requests of its own.
 */
class TuBillPaymentRepository
