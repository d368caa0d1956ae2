package unnamed

/**
 * One class in the weekly grid: when it starts ("HH:mm:ss"), its day (1 is Monday), the text of
 * its cell and the line under it.
 */
class ClassSlot(
    val startTime: String,
    val dayIndex: Int,
    var title: String,
    val semesterName: String,
)
