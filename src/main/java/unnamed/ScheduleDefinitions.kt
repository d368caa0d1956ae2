/*
 * Registers the schedule screens with Koin. Sources and repositories are factories, so each
 * injection gets a new instance. View models that need a user build their own cached repository
 * from the parameters passed when the screen requests them; a blank or missing parameter falls
 * back to the stored student, and then to an empty id.
 */
package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** The Koin definitions of the schedule screens: their repositories, sources and view models. */
fun Module.scheduleDefinitions() {
    factory { ScheduleRepository() }
    factory { RemoteDataSource2() }
    factory { GradeEstimationApi() }
    factory { GradeEstimationRepository(get()) }
    factory { AcademicCalendarRepository() }
    // Each of the three enrollment view models gets its own ContentRepository and ScheduleCache
    // for the user.
    viewModel { params -> EnrollmentViewModel(enrollmentRepository(userIdOf(params))) }
    viewModel { params -> EnrollmentViewModel2(enrollmentRepository(userIdOf(params))) }
    viewModel { params -> EnrollmentViewModel3(enrollmentRepository(userIdOf(params))) }
    viewModel { params ->
        val userId = userIdOf(params)
        // The examination cache and the enrollment repository are keyed by the same user id.
        ExaminationViewModel(DataRepository3(LocalDataSource2(userId), get()), enrollmentRepository(userId))
    }
    viewModel { AcademicCalendarViewModel(get()) }
    viewModel { AcademicRecordSemesterViewModel(get()) }
    viewModel { CurriculumViewModel(get()) }
    viewModel { GradeEstimationViewModel(get()) }
}

/** The user the caches are kept for: the screen's parameter, else the stored student. */
private fun Scope.userIdOf(params: DefinitionParameters): String =
    params.getOrNull(String::class)?.takeIf { it.isNotBlank() } ?: androidContext().getStudent()?.studentId.orEmpty()

private fun Scope.enrollmentRepository(userId: String) = ContentRepository(ScheduleCache(userId), get())
