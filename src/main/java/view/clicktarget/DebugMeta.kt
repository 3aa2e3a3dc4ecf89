package view.clicktarget

import app.gesture2.DebugMetaSpan
import app.gesture2.TargetChain

/** The span's chain of captured targets, under the name ClickableViewFinder reads. */
internal val DebugMetaSpan.debugMeta: TargetChain
    get() = capturedTargetsList
