package unnamed

/** The advising schedule's view model; it only holds the repository its factory hands it. */
class AdvisingScheduleViewModel(private val advisingRepository: AdvisingRepository) : BaseViewModel()
