package crash

import reports.ReportController

/** Holds the crash reporter's controller once the reporter has started. */
class ControllerHolder(val controller: ReportController)
