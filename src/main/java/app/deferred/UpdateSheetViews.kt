package app.deferred

import app.holder.ActivityHolder
import app.section.OnlyAppSectionBinding

// The update sheet's children by the names it reads them by, in the order onCreateView builds
// the binding (variant 7): subtitle, image, title, close button, download button, download section.
val OnlyAppSectionBinding.subtitleText: Any? get() = views.getOrNull(0)
val OnlyAppSectionBinding.updateImage: Any? get() = views.getOrNull(1)
val OnlyAppSectionBinding.titleText: Any? get() = views.getOrNull(2)
val OnlyAppSectionBinding.closeButton: Any? get() = views.getOrNull(3)
val OnlyAppSectionBinding.updateAppVersionDownloadButton: Any? get() = views.getOrNull(4)
val OnlyAppSectionBinding.downloadSection: Any? get() = views.getOrNull(5)

// The download section: the error state first, then the progress part (bar, then its text).
val ActivityHolder.firstView: Any? get() = views.getOrNull(0)
val ActivityHolder.secondView: Any? get() = views.getOrNull(1)
