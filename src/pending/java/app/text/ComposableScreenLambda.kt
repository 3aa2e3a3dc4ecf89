/*
 * Builds the Compose UI for several unrelated screens from one lambda class. The constructor
 * stores an integer case and four untyped captures, and invoke casts those captures to the types
 * the chosen case needs. Cases 1, 3 and 5 share one loading, error or content layout. Case 2 draws
 * a game tile, case 4 returns a cursor-drawing modifier, case 0 forwards a label, and the default
 * case lists payment methods. Cases 6 to 8 call private methods. Remembered lambdas use positional
 * slots, so the order of rememberedValue calls must not vary between passes.
 */
package app.text

import ui.transactionhistory.sheet.CloseAction
import androidx.compose.foundation.J_2
import androidx.compose.foundation.z_2
import androidx.compose.ui.graphics.E_2
import androidx.compose.ui.graphics.b0_2
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.platform.A0_2
import androidx.compose.ui.platform.a1
import androidx.compose.ui.platform.k0_2
import app.account.security.AccountSecurityUiState
import theme.AppColors
import theme.AppTypography
import app.belbetor.callbacks.ActionFunction
import app.belbetor.callbacks.BranchLambda
import app.belbetor.callbacks.StateToggleAction
import app.core.ComposeContext
import app.core.CompositionConstants
import app.core.MutableValue
import app.core.RuntimeComposer
import app.core.StateValue
import app.core.Updaters
import app.helpers.AppHelpers
import app.helpers.ComposeButtonHelpers
import app.security.account.SecurityRetryAction
import app.security.account.SecurityToggleAction
import app.transactions.TransactionQuickFilter
import app.ui.notifications.TransactionScreensKt
import banners.BannerSection
import checks.LayoutChecks
import com.belbetor.features.bottomNavigation.belvaLix.compose.screen.BelvaLixViewModel
import com.belbetor.features.bottomNavigation.profile.lorviVex.compose.screen.CrashGamesViewModel
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.compose.screens.accountSecurity.AccountSecurityViewModel
import com.belbetor.features.bottomNavigation.profile.poker.compose.screen.PokerViewModel
import com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory.TransactionHistoryViewModel
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.internal.measurement.H1_2
import crashgames.CrashGamesAction
import crashgames.CrashGamesItemAction
import app.lorvivex.ui.CrashGamesUiState
import cursor.CursorBlink
import editing.FieldValue
import editing.PositionMapping
import errors.UnexpectedStateException
import failures.LoadError
import functions.ComposableLambda3
import games.GameItem
import images.RemoteImage
import layout.AlignScope
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.LayoutModifiers
import layout.RowPolicies
import layout.WeightElement
import measure.ImageScale
import measure.ImageScales
import node.NodeOps
import belvalix.BelvaLixAction
import belvalix.BelvaLixItemAction
import app.belvalix.viewmodel.BelvaLixUiState
import belvalix.model.P2pGame
import payment.AmountLimits
import payment.GameBadge
import app.model2.PaymentMethod
import payment.SavedAccount
import paymentsheet.PaymentDetails
import poker.PokerAction
import poker.PokerItemAction
import app.poker2.PokerUiState
import scrolling.LazyState
import scrolling.ListController
import selection.HandleAnimation
import selection.TextSelectionState
import shapes.RoundedShapes
import sheetcallbacks.SheetAction
import sheets.DismissAction
import textmodel.SelectionRange
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot
import ui.UiModifier
import units.TextUnits
import validation.Requirements
import widgets.IconViews
import widgets.Labels
import widgets.ProgressViews
import widgets.SwitchStyles
import widgets.Toggles
import java.util.Locale

// Composable content shared by several screens; caseIndex selects which body runs.
class ComposableScreenLambda : ComposableLambda3 {
	/**
	 * Picks the branch of invoke. Values 0 to 8 each have a case of their own. Any other value,
	 * negatives included, falls to the payment-method list branch.
	 */
	val caseIndex: Int
	/**
	 * The four captures hold different types in each case and are cast inside invoke. A capture of
	 * the wrong type for the chosen case throws a ClassCastException at its cast, before anything
	 * is emitted.
	 */
	val thirdCapture: Any?
	val firstCapture: Any?
	val fourthCapture: Any?
	val secondCapture: Any?

	constructor(caseIndex: Int, firstCapture: Any?, secondCapture: Any?, thirdCapture: Any?, fourthCapture: Any?) {
		// Stores the captures in the order given. Callers must put each value where the chosen
		// case reads it: for example, case 1 expects the error first, the state holder second, the
		// view model third and the list state fourth.
		this.caseIndex = caseIndex
		this.firstCapture = firstCapture
		this.secondCapture = secondCapture
		this.thirdCapture = thirdCapture
		this.fourthCapture = fourthCapture
	}

	/**
	 * Sets the same fields, but caseIndex comes last and the fourth capture is typed as a
	 * Function0 or null. This suits the branches that call it as a callback, such as cases 7 and 8
	 * and the default branch.
	 */
	constructor(firstCapture: Any?, fourthCapture: Function0<*>?, secondCapture: Any?, thirdCapture: Any?, caseIndex: Int) {
		this.caseIndex = caseIndex
		this.firstCapture = firstCapture
		this.fourthCapture = fourthCapture
		this.secondCapture = secondCapture
		this.thirdCapture = thirdCapture
	}

	/**
	 * Fixes caseIndex at 0. Its parameter types match what case 0 casts: a two-argument function
	 * that yields the label, the holder, the trailing composable and the click callback.
	 */
	constructor(firstCapture: Function2<*, *, *>?, secondCapture: RepositoryHolder?, thirdCapture: ComposableLambda3?, fourthCapture: Function0<*>?) {
		caseIndex = 0
		this.firstCapture = firstCapture
		this.secondCapture = secondCapture
		this.thirdCapture = thirdCapture
		this.fourthCapture = fourthCapture
	}

	/**
	 * Every branch casts composer to ComposeContext and RuntimeComposer. changed is cast to Int
	 * only where flags are read, and scope is cast only in cases 0, 4 and 6. The result is Unit in
	 * every case except 4, which returns a modifier.
	 */
	override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
		// rectangle, baseModifier and empty are shared by several cases. baseModifier also serves
		// as the start of some padding chains, and it is the value case 4 returns when it adds no
		// drawing.
		val rectangle = E_2.b
		var baseModifier: UiModifier = ModifierRoot.instance
		// A fresh remembered slot holds this sentinel. Each rememberedValue result is compared to
		// it by identity to decide whether a lambda must be built for the first time.
		val empty = CompositionConstants.empty
		when (caseIndex) {
			0 -> {
				val labelProvider = firstCapture as Function2<Any?, Any?, Any?>
				val repositoryHolder = secondCapture as RepositoryHolder?
				val trailingContent = thirdCapture as ComposableLambda3
				val onClick = fourthCapture as Function0<Unit>
				val labelScope = scope as LabelScope
				val context = composer as ComposeContext
				var flags = changed as Int
				// When bits 1 and 2 of changed are both clear, the caller left the scope's state
				// unknown, so it is compared here and becomes 4 if it changed or 2 if not. Flags
				// that already carry 2 or 4 skip the comparison.
				if ((flags and 6) == 0) {
					flags = flags or if ((context as RuntimeComposer).changed(labelScope)) 4 else 2
				}
				// Skipping is possible only when bits 1 and 4 are set and bit 0 is clear. Example:
				// changed 16 with an unchanged scope becomes 18, and 18 and 0x13 is 18, so
				// shouldRender is false. Changed 17 gives 19, which renders.
				val shouldRender = (flags and 0x13) != 18
				val runtime = context as RuntimeComposer
				// shouldExecute receives bit 0 and shouldRender. When it returns false,
				// skipToGroupEnd runs instead, so the content emitted on an earlier pass stays as
				// it was.
				if (runtime.shouldExecute(flags and 1, shouldRender)) {
					// The label provider is invoked like a composable, with the context and 0 as
					// its changed value. Its result must be a String, or the cast throws.
					val label = labelProvider.invoke(context, 0) as String
					// A blank label, such as an empty or all-space string, stops composition
					// through Requirements.fail before any label content is emitted.
					if (label.isBlank()) {
						Requirements.fail("Label must not be blank")
					}
					// The holder is not read below, but this assertion throws a
					// NullPointerException when it is null, so callers of case 0 must supply one.
					repositoryHolder!!
					// Shifting flags left by 9 moves the scope's change bits from positions 1 to 3
					// into 10 to 12, the slot of the fourth argument, labelScope. For flags 4 this
					// gives 0x800, so the callee sees the scope as changed. Flags 2 gives 0x400,
					// which marks it unchanged.
					LabelContent.content.invoke(
						ModifierRoot.instance,
						label,
						true,
						labelScope,
						trailingContent,
						onClick,
						context,
						(flags shl 9) and 0x1c00
					)
				} else {
					runtime.skipToGroupEnd()
				}
				return Unit
			}

			// Shows a spinner while loading, otherwise the captured error with a retry, otherwise
			// the content. Loading therefore hides an error. The error comes from the first
			// capture. Loading, banners, message and games are all read from uiState.value as
			// BelvaLixUiState, so a holder with another value type fails at the cast.
			1 -> {
				val error = firstCapture as LoadError?
				val uiState = secondCapture as MutableValue
				val viewModel = thirdCapture as BelvaLixViewModel
				val listState = fourthCapture as LazyState
				val context = composer as ComposeContext
				val flags = changed as Int
				// Without a scope parameter only bits 0 and 4 matter. Changed 16 gives 16 and 0x11
				// equal to 16, so the body may be skipped, while 0 or 17 renders.
				val shouldRender = (flags and 0x11) != 16
				val runtime = context as RuntimeComposer
				if (runtime.shouldExecute(flags and 1, shouldRender)) {
					val fillMaxSize = androidx.compose.foundation.layout.b_2.c
					val centerAlignment = Alignments.center
					// The outer box centres its content, so the progress indicator and the error
					// box sit in the middle of the full-size area.
					val boxPolicy = BoxPolicies.measurePolicy(centerAlignment, false)
					val keyHash = runtime.compositeKeyHash.hashCode()
					val locals = runtime.currentLocals()
					val boxModifier = ModifierMaterializer.materialize(fillMaxSize, context)
					val factory = NodeOps.factory
					// On the first pass, while inserting, a node is created from factory. On later
					// passes the existing node is reused, and the setters below then update it in
					// place.
					runtime.startNode()
					if (runtime.inserting) {
						runtime.createNode(factory)
					} else {
						runtime.useNode()
					}
					// Every node in this class gets its properties in this order: measure policy,
					// composition locals, key hash with its hook, then modifier. Nested nodes do
					// the same, folding the key hash and hook into NodeUpdates.setKeyHashAndApply.
					val setMeasurePolicy = NodeOps.setMeasurePolicy
					Updaters.set(context, boxPolicy, setMeasurePolicy)
					val setLocals = NodeOps.setLocals
					Updaters.set(context, locals, setLocals)
					val setKeyHash = NodeOps.setKeyHash
					Updaters.set(context, keyHash, setKeyHash)
					val keyHashHook = NodeOps.keyHashHook
					Updaters.apply(context, keyHashHook)
					val setModifier = NodeOps.setModifier
					Updaters.set(context, boxModifier, setModifier)
					if ((uiState.value as BelvaLixUiState).isLoading) {
						// Each arm of this if opens a replace group with its own key. The composer
						// can then tell the arms apart when the state moves between them, and it
						// drops the slots of the arm that is no longer shown.
						runtime.startReplaceGroup(-1024107543)
						// The spinner emits no node of its own at this level, so its group is
						// closed straight after. It receives baseModifier passed through b_2.i
						// with 48, and AppColors.primaryText.
						ProgressViews.circular(androidx.compose.foundation.layout.b_2.i(baseModifier, 48f), AppColors.primaryText, 0f, 0L, 0, context, 54, 28)
						runtime.endGroup(false)
					} else if (error != null) {
						runtime.startReplaceGroup(-1023852537)
						// The error box lays AppColors.background with the rectangle shape over
						// the full-size modifier, and it is centred like the outer box.
						val errorBackground = z_2.e(fillMaxSize, AppColors.background, rectangle)
						val errorBoxPolicy = BoxPolicies.measurePolicy(centerAlignment, false)
						val errorKeyHash = runtime.compositeKeyHash.hashCode()
						val errorLocals = runtime.currentLocals()
						val errorModifier = ModifierMaterializer.materialize(errorBackground, context)
						runtime.startNode()
						if (runtime.inserting) {
							runtime.createNode(factory)
						} else {
							runtime.useNode()
						}
						Updaters.set(context, errorBoxPolicy, setMeasurePolicy)
						Updaters.set(context, errorLocals, setLocals)
						NodeUpdates.setKeyHashAndApply(errorKeyHash, context, setKeyHash, context, keyHashHook)
						Updaters.set(context, errorModifier, setModifier)
						// The retry lambda is rebuilt only when the view model is a different
						// instance from the last pass, or the slot is still empty. Otherwise the
						// same object is reused, so ErrorContent receives a stable callback.
						val modelChanged = runtime.changedInstance(viewModel)
						var onRetry = runtime.rememberedValue()
						if (modelChanged || onRetry === empty) {
							onRetry = BelvaLixAction(viewModel, 5)
							runtime.updateRememberedValue(onRetry)
						}
						ComposeButtonHelpers.ErrorContent(error, onRetry as Function0<Unit>, context, 0)
						// endGroup(true) closes the error box node and endGroup(false) closes the
						// replace group. Reversing them would close the groups out of nesting
						// order.
						runtime.endGroup(true)
						runtime.endGroup(false)
					} else {
						runtime.startReplaceGroup(-1023142761)
						val scrollable = z_2.l(LayoutModifiers.paddingXYDefaults(fillMaxSize, 0f, 0f, 3), z_2.k(context), true)
						val top = Arrangements.top
						val start = Alignments.start
						// The content column stacks the banner pager, the optional message and the
						// game list from the top, each aligned to the start edge.
						val columnPolicy = ColumnPolicies.measurePolicy(top, start, context, 0)
						val columnKeyHash = runtime.compositeKeyHash.hashCode()
						val columnLocals = runtime.currentLocals()
						val columnModifier = ModifierMaterializer.materialize(scrollable, context)
						runtime.startNode()
						if (runtime.inserting) {
							runtime.createNode(factory)
						} else {
							runtime.useNode()
						}
						Updaters.set(context, columnPolicy, setMeasurePolicy)
						Updaters.set(context, columnLocals, setLocals)
						NodeUpdates.setKeyHashAndApply(columnKeyHash, context, setKeyHash, context, keyHashHook)
						Updaters.set(context, columnModifier, setModifier)
						// A null banner list still opens and closes a group, with a key one lower
						// than the filled arm. The slot layout therefore stays the same whichever
						// arm runs.
						val banners = (uiState.value as BelvaLixUiState).banners
						if (banners == null) {
							runtime.startReplaceGroup(-1043422684)
						} else {
							runtime.startReplaceGroup(-1043422683)
							val modelChanged = runtime.changedInstance(viewModel)
							var onBannerClick = runtime.rememberedValue()
							if (modelChanged || onBannerClick === empty) {
								onBannerClick = BelvaLixItemAction(viewModel, 0)
								runtime.updateRememberedValue(onBannerClick)
							}
							// The pager shares listState with the caller. Its click handler,
							// BelvaLixItemAction built with 0, takes one argument and is rebuilt
							// only when the view model instance changes.
							BannerSection.BannerPager(banners, listState, onBannerClick as Function1<Any?, Unit>, context, 0)
						}
						runtime.endGroup(false)
						val messageId = (uiState.value as BelvaLixUiState).messageId
						if (messageId == null) {
							runtime.startReplaceGroup(-1042732872)
						} else {
							runtime.startReplaceGroup(-1042732871)
							// messageId is converted with toInt. The message text comes from a
							// separate read of uiState.value, and both are passed to H1_2.b
							// together with a remembered BelvaLixAction built with 0.
							val messageValue = messageId.toInt()
							val message = (uiState.value as BelvaLixUiState).message
							val modelChanged = runtime.changedInstance(viewModel)
							var onMessageClick = runtime.rememberedValue()
							if (modelChanged || onMessageClick === empty) {
								onMessageClick = BelvaLixAction(viewModel, 0)
								runtime.updateRememberedValue(onMessageClick)
							}
							H1_2.b(messageValue, message, onMessageClick as Function0<Unit>, null, context, 0, 8)
						}
						runtime.endGroup(false)
						val gap = 16f
						// The game list column gets its padding from 16, 4, 16 and 16. Only the
						// second value differs from the shared gap.
						val listPadding = LayoutModifiers.padding(baseModifier, gap, 4f, gap, gap)
						val listPolicy = ColumnPolicies.measurePolicy(top, start, context, 0)
						val listKeyHash = runtime.compositeKeyHash.hashCode()
						val listLocals = runtime.currentLocals()
						val listModifier = ModifierMaterializer.materialize(listPadding, context)
						runtime.startNode()
						if (runtime.inserting) {
							runtime.createNode(factory)
						} else {
							runtime.useNode()
						}
						Updaters.set(context, listPolicy, setMeasurePolicy)
						Updaters.set(context, listLocals, setLocals)
						NodeUpdates.setKeyHashAndApply(listKeyHash, context, setKeyHash, context, keyHashHook)
						Updaters.set(context, listModifier, setModifier)
						// A null games list opens and closes an empty group, so the list column
						// node still exists but has no children.
						val games = (uiState.value as BelvaLixUiState).games
						if (games == null) {
							runtime.startReplaceGroup(1266473640)
							runtime.endGroup(false)
						} else {
							runtime.startReplaceGroup(1266473641)
							// Each game gets its own remembered handler, read from consecutive
							// slots in list order; the index is ignored. A handler is rebuilt when
							// uiState, the view model or that game changes. An element that is not
							// a P2pGame fails the cast.
							games.forEachIndexed { _, item ->
								val game = item as P2pGame
								val anyChanged = runtime.changed(uiState) or runtime.changedInstance(viewModel) or runtime.changedInstance(game)
								var onGameClick = runtime.rememberedValue()
								if (anyChanged || onGameClick === empty) {
									onGameClick = BranchLambda(viewModel, game, uiState, 4)
									runtime.updateRememberedValue(onGameClick)
								}
								ListItems.belvaLixGame(game, onGameClick as Function1<Any?, Unit>, context, 0)
							}
							runtime.endGroup(false)
						}
						// Three groups close here, in order: the game list column, the scrolling
						// column and the content arm's replace group. The endGroup(true) after the
						// if then closes the outer box.
						runtime.endGroup(true)
						runtime.endGroup(true)
						runtime.endGroup(false)
					}
					runtime.endGroup(true)
				} else {
					runtime.skipToGroupEnd()
				}
				return Unit
			}

			// Draws a game tile with no click handling of its own. The image fills a box, a text
			// column with title and tag is laid over it, and an optional badge comes last, so it
			// sits above both.
			2 -> {
				val game = firstCapture as GameItem
				val imageScale = secondCapture as ImageScale
				val badge = thirdCapture as GameBadge?
				val badgeLabel = fourthCapture as String?
				val context = composer as ComposeContext
				val flags = changed as Int
				val shouldRender = (flags and 0x11) != 16
				val runtime = context as RuntimeComposer
				if (runtime.shouldExecute(flags and 1, shouldRender)) {
					val fillMaxSize = androidx.compose.foundation.layout.b_2.c
					// The tile's box aligns children to the top start. Only the text column
					// overrides this, with its own alignment.
					val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
					val keyHash = runtime.compositeKeyHash.hashCode()
					val locals = runtime.currentLocals()
					val boxModifier = ModifierMaterializer.materialize(fillMaxSize, context)
					val factory = NodeOps.factory
					runtime.startNode()
					if (runtime.inserting) {
						runtime.createNode(factory)
					} else {
						runtime.useNode()
					}
					val setMeasurePolicy = NodeOps.setMeasurePolicy
					Updaters.set(context, boxPolicy, setMeasurePolicy)
					val setLocals = NodeOps.setLocals
					Updaters.set(context, locals, setLocals)
					val setKeyHash = NodeOps.setKeyHash
					Updaters.set(context, keyHash, setKeyHash)
					val keyHashHook = NodeOps.keyHashHook
					Updaters.apply(context, keyHashHook)
					val setModifier = NodeOps.setModifier
					Updaters.set(context, boxModifier, setModifier)
					// The image is emitted first, so the text column and the badge that follow are
					// layered above it inside the box.
					RemoteImage.Show(game.imageUrl, null, fillMaxSize, imageScale, null, context, 432, 4024)
					val labelAlignment = Alignments.labelAlignment
					// The text column is placed by labelAlignment inside the box, and
					// paddingDefaults gives it 20 as its first padding value.
					val textColumn = LayoutModifiers.paddingDefaults(AlignScope.instance.align(baseModifier, labelAlignment), 20f, 0f, 0f, 0f, 14)
					val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, context, 0)
					val columnKeyHash = runtime.compositeKeyHash.hashCode()
					val columnLocals = runtime.currentLocals()
					val columnModifier = ModifierMaterializer.materialize(textColumn, context)
					runtime.startNode()
					if (runtime.inserting) {
						runtime.createNode(factory)
					} else {
						runtime.useNode()
					}
					Updaters.set(context, columnPolicy, setMeasurePolicy)
					Updaters.set(context, columnLocals, setLocals)
					NodeUpdates.setKeyHashAndApply(columnKeyHash, context, setKeyHash, context, keyHashHook)
					Updaters.set(context, columnModifier, setModifier)
					val title = game.title
					val textColor = AppColors.primaryText
					// The title uses AppColors.primaryText. The tag below reuses that colour as
					// its background and uses AppColors.background for its text, so the two
					// colours swap roles.
					Labels.Label(title, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.cardTitle, context, 384, 1572864, 65530)
					val gap = 6f
					// A spacer built from 6 separates title and tag. The same 6 is reused as the
					// tag's second padding value, next to 16.
					LayoutModifiers.spacer(androidx.compose.foundation.layout.b_2.c(baseModifier, gap), context)
					// Uppercasing with Locale.ROOT gives the same result on every device locale,
					// so language-specific case rules cannot change the tag text.
					val tag = com.bumptech.glide.d_2.D(context, 2132018306).uppercase(Locale.ROOT)
					val tagColor = AppColors.background
					val tagStyle = AppTypography.badge
					Labels.Label(
						tag,
						LayoutModifiers.paddingXY(z_2.e(baseModifier, textColor, RoundedShapes.of(8f)), 16f, gap),
						tagColor,
						0L,
						0L,
						null,
						0L,
						0,
						false,
						0,
						0,
						tagStyle,
						context,
						384,
						1572864,
						65528
					)
					runtime.endGroup(true)
					// isShown() is compared with true, so a null result hides the badge just as
					// false does. The badge label may be null and is passed on unchanged.
					if (badge != null && badge.isShown() == true) {
						runtime.startReplaceGroup(15111556)
						com.bumptech.glide.e_2.d(badgeLabel, badge.badgeData(), fillMaxSize, context, 384)
					} else {
						runtime.startReplaceGroup(11710732)
					}
					runtime.endGroup(false)
					// endGroup(false) closes the badge's replace group and endGroup(true) closes
					// the box. The text column was closed before the badge, so the badge is a
					// child of the box, not of the column.
					runtime.endGroup(true)
				} else {
					runtime.skipToGroupEnd()
				}
				return Unit
			}

			// Mirrors case 1 with PokerViewModel and PokerUiState, except that the content shows
			// one game instead of a list. A null game leaves the last column empty.
			3 -> {
				val error = firstCapture as LoadError?
				val uiState = secondCapture as MutableValue
				val viewModel = thirdCapture as PokerViewModel
				val listState = fourthCapture as LazyState
				val context = composer as ComposeContext
				val flags = changed as Int
				val shouldRender = (flags and 0x11) != 16
				val runtime = context as RuntimeComposer
				if (runtime.shouldExecute(flags and 1, shouldRender)) {
					val fillMaxSize = androidx.compose.foundation.layout.b_2.c
					val centerAlignment = Alignments.center
					val boxPolicy = BoxPolicies.measurePolicy(centerAlignment, false)
					val keyHash = runtime.compositeKeyHash.hashCode()
					val locals = runtime.currentLocals()
					val boxModifier = ModifierMaterializer.materialize(fillMaxSize, context)
					val factory = NodeOps.factory
					runtime.startNode()
					if (runtime.inserting) {
						runtime.createNode(factory)
					} else {
						runtime.useNode()
					}
					val setMeasurePolicy = NodeOps.setMeasurePolicy
					Updaters.set(context, boxPolicy, setMeasurePolicy)
					val setLocals = NodeOps.setLocals
					Updaters.set(context, locals, setLocals)
					val setKeyHash = NodeOps.setKeyHash
					Updaters.set(context, keyHash, setKeyHash)
					val keyHashHook = NodeOps.keyHashHook
					Updaters.apply(context, keyHashHook)
					val setModifier = NodeOps.setModifier
					Updaters.set(context, boxModifier, setModifier)
					// Each read of uiState.value is cast to PokerUiState. As in case 1, isLoading
					// is checked before the captured error.
					if ((uiState.value as PokerUiState).isLoading) {
						runtime.startReplaceGroup(1211988768)
						ProgressViews.circular(androidx.compose.foundation.layout.b_2.i(baseModifier, 48f), AppColors.primaryText, 0f, 0L, 0, context, 54, 28)
						runtime.endGroup(false)
					} else if (error != null) {
						runtime.startReplaceGroup(1212243712)
						val errorBackground = z_2.e(fillMaxSize, AppColors.background, rectangle)
						val errorBoxPolicy = BoxPolicies.measurePolicy(centerAlignment, false)
						val errorKeyHash = runtime.compositeKeyHash.hashCode()
						val errorLocals = runtime.currentLocals()
						val errorModifier = ModifierMaterializer.materialize(errorBackground, context)
						runtime.startNode()
						if (runtime.inserting) {
							runtime.createNode(factory)
						} else {
							runtime.useNode()
						}
						Updaters.set(context, errorBoxPolicy, setMeasurePolicy)
						Updaters.set(context, errorLocals, setLocals)
						NodeUpdates.setKeyHashAndApply(errorKeyHash, context, setKeyHash, context, keyHashHook)
						Updaters.set(context, errorModifier, setModifier)
						val modelChanged = runtime.changedInstance(viewModel)
						var onRetry = runtime.rememberedValue()
						if (modelChanged || onRetry === empty) {
							onRetry = PokerAction(viewModel, 5)
							runtime.updateRememberedValue(onRetry)
						}
						ComposeButtonHelpers.ErrorContent(error, onRetry as Function0<Unit>, context, 0)
						runtime.endGroup(true)
						runtime.endGroup(false)
					} else {
						runtime.startReplaceGroup(1212953302)
						val scrollable = z_2.l(LayoutModifiers.paddingXYDefaults(fillMaxSize, 0f, 0f, 3), z_2.k(context), true)
						val top = Arrangements.top
						val start = Alignments.start
						val columnPolicy = ColumnPolicies.measurePolicy(top, start, context, 0)
						val columnKeyHash = runtime.compositeKeyHash.hashCode()
						val columnLocals = runtime.currentLocals()
						val columnModifier = ModifierMaterializer.materialize(scrollable, context)
						runtime.startNode()
						if (runtime.inserting) {
							runtime.createNode(factory)
						} else {
							runtime.useNode()
						}
						Updaters.set(context, columnPolicy, setMeasurePolicy)
						Updaters.set(context, columnLocals, setLocals)
						NodeUpdates.setKeyHashAndApply(columnKeyHash, context, setKeyHash, context, keyHashHook)
						Updaters.set(context, columnModifier, setModifier)
						val banners = (uiState.value as PokerUiState).banners
						if (banners == null) {
							runtime.startReplaceGroup(-1187085314)
						} else {
							runtime.startReplaceGroup(-1187085313)
							val modelChanged = runtime.changedInstance(viewModel)
							var onBannerClick = runtime.rememberedValue()
							if (modelChanged || onBannerClick === empty) {
								onBannerClick = PokerItemAction(viewModel, 0)
								runtime.updateRememberedValue(onBannerClick)
							}
							BannerSection.BannerPager(banners, listState, onBannerClick as Function1<Any?, Unit>, context, 0)
						}
						runtime.endGroup(false)
						val messageId = (uiState.value as PokerUiState).messageId
						if (messageId == null) {
							runtime.startReplaceGroup(-1186398385)
						} else {
							runtime.startReplaceGroup(-1186398384)
							val messageValue = messageId.toInt()
							val message = (uiState.value as PokerUiState).message
							val modelChanged = runtime.changedInstance(viewModel)
							var onMessageClick = runtime.rememberedValue()
							if (modelChanged || onMessageClick === empty) {
								onMessageClick = PokerAction(viewModel, 0)
								runtime.updateRememberedValue(onMessageClick)
							}
							H1_2.b(messageValue, message, onMessageClick as Function0<Unit>, null, context, 0, 8)
						}
						runtime.endGroup(false)
						val gap = 16f
						val listPadding = LayoutModifiers.padding(baseModifier, gap, 4f, gap, gap)
						val listPolicy = ColumnPolicies.measurePolicy(top, start, context, 0)
						val listKeyHash = runtime.compositeKeyHash.hashCode()
						val listLocals = runtime.currentLocals()
						val listModifier = ModifierMaterializer.materialize(listPadding, context)
						runtime.startNode()
						if (runtime.inserting) {
							runtime.createNode(factory)
						} else {
							runtime.useNode()
						}
						Updaters.set(context, listPolicy, setMeasurePolicy)
						Updaters.set(context, listLocals, setLocals)
						NodeUpdates.setKeyHashAndApply(listKeyHash, context, setKeyHash, context, keyHashHook)
						Updaters.set(context, listModifier, setModifier)
						val game = (uiState.value as PokerUiState).game
						if (game == null) {
							runtime.startReplaceGroup(-360433404)
						} else {
							runtime.startReplaceGroup(-360433403)
							// The single game's click handler is keyed on uiState, the view model
							// and the game. BranchLambda receives 5 here, while case 1 passes 4
							// and case 5 passes 11.
							val anyChanged = runtime.changed(uiState) or runtime.changedInstance(viewModel) or runtime.changedInstance(game)
							var onGameClick = runtime.rememberedValue()
							if (anyChanged || onGameClick === empty) {
								onGameClick = BranchLambda(viewModel, game, uiState, 5)
								runtime.updateRememberedValue(onGameClick)
							}
							B1_2.G(game, null, onGameClick as Function1<Any?, Unit>, context, 0, 2)
						}
						runtime.endGroup(false)
						runtime.endGroup(true)
						runtime.endGroup(true)
						runtime.endGroup(false)
					}
					runtime.endGroup(true)
				} else {
					runtime.skipToGroupEnd()
				}
				return Unit
			}

			// Returns a modifier instead of emitting nodes. scope is the modifier to extend, and
			// the captures are the cursor colour, selection state, field value and position
			// mapping. Unlike the other cases, it reads no changed flags and never skips.
			4 -> {
				val cursorColor = firstCapture as b0_2
				val selectionState = secondCapture as TextSelectionState
				val fieldValue = thirdCapture as FieldValue
				val mapping = fourthCapture as PositionMapping
				val modifier = scope as UiModifier
				val context = composer as ComposeContext
				val runtime = context as RuntimeComposer
				// The whole body runs inside this one replace group, which is closed just before
				// returning.
				runtime.startReplaceGroup(-84507373)
				// The blink setting is read from the local k0_2.x. CursorBlink is recreated only
				// when that Boolean differs from the previous pass.
				val blinkEnabled = runtime.consume(k0_2.x) as Boolean
				val blinkChanged = runtime.changedBoolean(blinkEnabled)
				var rememberedBlink = runtime.rememberedValue()
				if (blinkChanged || rememberedBlink === empty) {
					rememberedBlink = CursorBlink(blinkEnabled)
					runtime.updateRememberedValue(rememberedBlink)
				}
				val cursorBlink = rememberedBlink as CursorBlink
				// 16L marks an unspecified color
				val hasColor = cursorColor.a != 16L
				// All four conditions must hold for drawing: b() on the value read from k0_2.u
				// must be true, the selection state must have a selection, the field's selection
				// must be collapsed, and the colour must be specified. If any fails, baseModifier
				// is returned unchanged.
				if ((runtime.consume(k0_2.u) as a1 as A0_2).b() && selectionState.hasSelection() && SelectionRange.isCollapsed(fieldValue.selection) && hasColor) {
					runtime.startReplaceGroup(-707487962)
					val text = fieldValue.text
					val selection = fieldValue.selection
					val range = SelectionRange(selection)
					val blinkInstanceChanged = runtime.changedInstance(cursorBlink)
					var animation = runtime.rememberedValue()
					if (blinkInstanceChanged || animation === empty) {
						animation = HandleAnimation(cursorBlink, null)
						runtime.updateRememberedValue(animation)
					}
					// The effect is keyed on the text and the selection range, so editing or
					// moving the caret restarts it with the remembered HandleAnimation. That
					// object is rebuilt only when the CursorBlink instance changes.
					Updaters.launchedEffect(text, range, animation as Function2<Any?, Any?, Any?>, runtime)
					// The draw lambda captures all five inputs and is rebuilt when any of them
					// changes. Blink, mapping and selection state are compared by instance; the
					// field value and colour are compared by equality.
					val anyChanged = runtime.changedInstance(cursorBlink) or runtime.changedInstance(mapping) or runtime.changed(fieldValue) or
							runtime.changedInstance(selectionState) or runtime.changed(cursorColor)
					var drawCursor = runtime.rememberedValue()
					if (anyChanged || drawCursor === empty) {
						val drawAction = ActionFunction(cursorBlink, mapping, fieldValue, selectionState, cursorColor, 4)
						runtime.updateRememberedValue(drawAction)
						drawCursor = drawAction
					}
					// g_2.h combines the incoming modifier with the draw lambda. The result
					// replaces baseModifier and is what this case returns.
					baseModifier = androidx.compose.ui.draw.g_2.h(modifier, drawCursor as Function1<Any?, Unit>)
					runtime.endGroup(false)
				} else {
					runtime.startReplaceGroup(-705473241)
					runtime.endGroup(false)
				}
				runtime.endGroup(false)
				return baseModifier
			}

			// Mirrors case 1 for CrashGamesViewModel and CrashGamesUiState. Here the banner group
			// is closed inside each arm rather than after both, which gives the same group
			// structure.
			5 -> {
				val error = firstCapture as LoadError?
				val uiState = secondCapture as MutableValue
				val viewModel = thirdCapture as CrashGamesViewModel
				val listState = fourthCapture as LazyState
				val context = composer as ComposeContext
				val flags = changed as Int
				val shouldRender = (flags and 0x11) != 16
				val runtime = context as RuntimeComposer
				if (runtime.shouldExecute(flags and 1, shouldRender)) {
					val fillMaxSize = androidx.compose.foundation.layout.b_2.c
					val centerAlignment = Alignments.center
					val boxPolicy = BoxPolicies.measurePolicy(centerAlignment, false)
					val keyHash = runtime.compositeKeyHash.hashCode()
					val locals = runtime.currentLocals()
					val boxModifier = ModifierMaterializer.materialize(fillMaxSize, context)
					val factory = NodeOps.factory
					runtime.startNode()
					if (runtime.inserting) {
						runtime.createNode(factory)
					} else {
						runtime.useNode()
					}
					val setMeasurePolicy = NodeOps.setMeasurePolicy
					Updaters.set(context, boxPolicy, setMeasurePolicy)
					val setLocals = NodeOps.setLocals
					Updaters.set(context, locals, setLocals)
					val setKeyHash = NodeOps.setKeyHash
					Updaters.set(context, keyHash, setKeyHash)
					val keyHashHook = NodeOps.keyHashHook
					Updaters.apply(context, keyHashHook)
					val setModifier = NodeOps.setModifier
					Updaters.set(context, boxModifier, setModifier)
					if ((uiState.value as CrashGamesUiState).isLoading) {
						runtime.startReplaceGroup(1482462181)
						ProgressViews.circular(androidx.compose.foundation.layout.b_2.i(baseModifier, 48f), AppColors.primaryText, 0f, 0L, 0, context, 54, 28)
						runtime.endGroup(false)
					} else if (error != null) {
						runtime.startReplaceGroup(1482717249)
						val errorBackground = z_2.e(fillMaxSize, AppColors.background, rectangle)
						val errorBoxPolicy = BoxPolicies.measurePolicy(centerAlignment, false)
						val errorKeyHash = runtime.compositeKeyHash.hashCode()
						val errorLocals = runtime.currentLocals()
						val errorModifier = ModifierMaterializer.materialize(errorBackground, context)
						runtime.startNode()
						if (runtime.inserting) {
							runtime.createNode(factory)
						} else {
							runtime.useNode()
						}
						Updaters.set(context, errorBoxPolicy, setMeasurePolicy)
						Updaters.set(context, errorLocals, setLocals)
						NodeUpdates.setKeyHashAndApply(errorKeyHash, context, setKeyHash, context, keyHashHook)
						Updaters.set(context, errorModifier, setModifier)
						val modelChanged = runtime.changedInstance(viewModel)
						var onRetry = runtime.rememberedValue()
						if (modelChanged || onRetry === empty) {
							onRetry = CrashGamesAction(viewModel, 5)
							runtime.updateRememberedValue(onRetry)
						}
						ComposeButtonHelpers.ErrorContent(error, onRetry as Function0<Unit>, context, 0)
						runtime.endGroup(true)
						runtime.endGroup(false)
					} else {
						runtime.startReplaceGroup(1483430218)
						val scrollable = z_2.l(LayoutModifiers.paddingXYDefaults(fillMaxSize, 0f, 0f, 3), z_2.k(context), true)
						val top = Arrangements.top
						val start = Alignments.start
						val columnPolicy = ColumnPolicies.measurePolicy(top, start, context, 0)
						val columnKeyHash = runtime.compositeKeyHash.hashCode()
						val columnLocals = runtime.currentLocals()
						val columnModifier = ModifierMaterializer.materialize(scrollable, context)
						runtime.startNode()
						if (runtime.inserting) {
							runtime.createNode(factory)
						} else {
							runtime.useNode()
						}
						Updaters.set(context, columnPolicy, setMeasurePolicy)
						Updaters.set(context, columnLocals, setLocals)
						NodeUpdates.setKeyHashAndApply(columnKeyHash, context, setKeyHash, context, keyHashHook)
						Updaters.set(context, columnModifier, setModifier)
						val banners = (uiState.value as CrashGamesUiState).banners
						if (banners == null) {
							runtime.startReplaceGroup(-2001374638)
							runtime.endGroup(false)
						} else {
							runtime.startReplaceGroup(-2001374637)
							val modelChanged = runtime.changedInstance(viewModel)
							var onBannerClick = runtime.rememberedValue()
							if (modelChanged || onBannerClick === empty) {
								onBannerClick = CrashGamesItemAction(viewModel, 0)
								runtime.updateRememberedValue(onBannerClick)
							}
							BannerSection.BannerPager(banners, listState, onBannerClick as Function1<Any?, Unit>, context, 0)
							runtime.endGroup(false)
						}
						val messageId = (uiState.value as CrashGamesUiState).messageId
						if (messageId == null) {
							runtime.startReplaceGroup(-2000682904)
						} else {
							runtime.startReplaceGroup(-2000682903)
							val messageValue = messageId.toInt()
							val message = (uiState.value as CrashGamesUiState).message
							val modelChanged = runtime.changedInstance(viewModel)
							var onMessageClick = runtime.rememberedValue()
							if (modelChanged || onMessageClick === empty) {
								onMessageClick = CrashGamesAction(viewModel, 0)
								runtime.updateRememberedValue(onMessageClick)
							}
							H1_2.b(messageValue, message, onMessageClick as Function0<Unit>, null, context, 0, 8)
						}
						runtime.endGroup(false)
						val gap = 16f
						val listPadding = LayoutModifiers.padding(baseModifier, gap, 4f, gap, gap)
						val listPolicy = ColumnPolicies.measurePolicy(top, start, context, 0)
						val listKeyHash = runtime.compositeKeyHash.hashCode()
						val listLocals = runtime.currentLocals()
						val listModifier = ModifierMaterializer.materialize(listPadding, context)
						runtime.startNode()
						if (runtime.inserting) {
							runtime.createNode(factory)
						} else {
							runtime.useNode()
						}
						Updaters.set(context, listPolicy, setMeasurePolicy)
						Updaters.set(context, listLocals, setLocals)
						NodeUpdates.setKeyHashAndApply(listKeyHash, context, setKeyHash, context, keyHashHook)
						Updaters.set(context, listModifier, setModifier)
						val games = (uiState.value as CrashGamesUiState).games
						if (games == null) {
							runtime.startReplaceGroup(17527421)
							runtime.endGroup(false)
						} else {
							runtime.startReplaceGroup(17527422)
							// Each crash game has its own remembered handler in list order, keyed
							// on uiState, the view model and the game. An element that is not a
							// GameItem fails the cast.
							games.forEachIndexed { _, item ->
								val game = item as GameItem
								val anyChanged = runtime.changed(uiState) or runtime.changedInstance(viewModel) or runtime.changedInstance(game)
								var onGameClick = runtime.rememberedValue()
								if (anyChanged || onGameClick === empty) {
									onGameClick = BranchLambda(viewModel, game, uiState, 11)
									runtime.updateRememberedValue(onGameClick)
								}
								val onClick = onGameClick as Function1<Any?, Unit>
								// B1_2.G receives each game with ImageScales.gameImageScale and
								// the handler built from BranchLambda with 11.
								B1_2.G(game, ImageScales.gameImageScale, onClick, context, 48, 0)
							}
							runtime.endGroup(false)
						}
						runtime.endGroup(true)
						runtime.endGroup(true)
						runtime.endGroup(false)
					}
					runtime.endGroup(true)
				} else {
					runtime.skipToGroupEnd()
				}
				return Unit
			}

			// Cases 6 to 8 read and cast their captures inside the private methods below, and pass
			// scope, composer and changed through unchanged.
			6 -> {
				return renderTransactionHistoryTitle(
					scope,
					composer,
					changed
				)
			}

			7 -> {
				return renderAccountSecurityBottomSheet(
					scope,
					composer,
					changed
				)
			}

			8 -> {
				return renderTransactionDetailsSheet(
					scope,
					composer,
					changed
				)
			}

			else -> {
				// Captures are the method list first, the close callback second, the select
				// callback third and the primary action fourth, an order unlike the variable order
				// here.
				val methods = firstCapture as List<*>
				val onAction = fourthCapture as Function0<*>
				val onClose = secondCapture as Function0<*>
				val onSelect = thirdCapture as Function1<*, *>
				val context = composer as ComposeContext
				val flags = changed as Int
				// The same skip rule as case 1 applies: the body can be skipped only when bit 4 is
				// set and bit 0 is clear.
				val shouldRender = (flags and 0x11) != 16
				val runtime = context as RuntimeComposer
				if (runtime.shouldExecute(flags and 1, shouldRender)) {
					val scrollState = z_2.k(context)
					val base = ModifierRoot.instance
					val scrollable = z_2.l(base, scrollState, true)
					val vertical = 24f
					val horizontal = 20f
					// The scrolling column's padding receives 20, 24, 20 and 32. The 24 is reused
					// as the icon size and the header spacer.
					val contentPadding = LayoutModifiers.padding(scrollable, horizontal, vertical, horizontal, 32f)
					val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, context, 0)
					val keyHash = runtime.compositeKeyHash.hashCode()
					val locals = runtime.currentLocals()
					val columnModifier = ModifierMaterializer.materialize(contentPadding, context)
					val factory = NodeOps.factory
					runtime.startNode()
					if (runtime.inserting) {
						runtime.createNode(factory)
					} else {
						runtime.useNode()
					}
					val setMeasurePolicy = NodeOps.setMeasurePolicy
					Updaters.set(context, columnPolicy, setMeasurePolicy)
					val setLocals = NodeOps.setLocals
					Updaters.set(context, locals, setLocals)
					val setKeyHash = NodeOps.setKeyHash
					Updaters.set(context, keyHash, setKeyHash)
					val keyHashHook = NodeOps.keyHashHook
					Updaters.apply(context, keyHashHook)
					val setModifier = NodeOps.setModifier
					Updaters.set(context, columnModifier, setModifier)
					val fillMaxWidth = androidx.compose.foundation.layout.b_2.a
					val verticalCenter = Alignments.centerVertically
					// The header row centres its children vertically. The title takes weight 1, so
					// the close icon after it ends up at the row's end.
					val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, verticalCenter, context, 48)
					val rowKeyHash = runtime.compositeKeyHash.hashCode()
					val rowLocals = runtime.currentLocals()
					val rowModifier = ModifierMaterializer.materialize(fillMaxWidth, context)
					runtime.startNode()
					if (runtime.inserting) {
						runtime.createNode(factory)
					} else {
						runtime.useNode()
					}
					Updaters.set(context, rowPolicy, setMeasurePolicy)
					Updaters.set(context, rowLocals, setLocals)
					NodeUpdates.setKeyHashAndApply(rowKeyHash, context, setKeyHash, context, keyHashHook)
					Updaters.set(context, rowModifier, setModifier)
					val title = com.bumptech.glide.d_2.D(context, 2132018270)
					val primaryText = AppColors.primaryText
					val sheetTitle = AppTypography.sheetTitle
					// The weight check tests the constant 1.0f, so it always passes and the title
					// always gets weight 1.
					if (!(1.0f > 0.0)) {
						LayoutChecks.fail("invalid weight; must be greater than zero")
					}
					Labels.Label(title, WeightElement(1.0f, true), primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, sheetTitle, context, 384, 1572864, 65528)
					val closeIcon = AppHelpers.icon(2131230900, 6, context)
					val iconModifier = androidx.compose.foundation.layout.b_2.i(base, vertical)
					// The close handler is SheetAction built with 1 and onClose. It is rebuilt
					// only when onClose differs by equality from the last pass, and the primary
					// button uses the same class with 2.
					val closeChanged = runtime.changed(onClose)
					var onCloseClick = runtime.rememberedValue()
					if (closeChanged || onCloseClick === empty) {
						onCloseClick = SheetAction(1, onClose)
						runtime.updateRememberedValue(onCloseClick)
					}
					z_2.b(closeIcon, "Close", J_2.b(15, iconModifier, null, onCloseClick as Function0<Unit>, false), null, ImageScales.closeIconScale, 0f, null, context, 24632, 104)
					LayoutModifiers.spacer(LayoutModifiers.paddingXYDefaults(base, 0f, vertical, 1), context)
					// Closes the header row. The subtitle and list that follow are children of the
					// outer column.
					runtime.endGroup(true)
					val gap = 12f
					// The subtitle spans the full width, and its padding receives 24 as the second
					// value and 12 as the fourth.
					val subtitleModifier = LayoutModifiers.paddingDefaults(fillMaxWidth, 0f, vertical, 0f, gap, 5)
					val subtitle = com.bumptech.glide.d_2.D(context, 2132018271)
					val body = AppTypography.body
					Labels.Label(subtitle, subtitleModifier, AppColors.secondaryText, 0L, 0L, null, TextUnits.sp(21), 0, false, 0, 0, body, context, 432, 1572870, 64504)
					runtime.startReplaceGroup(-1319911635)
					// Methods are drawn in list order inside one replace group, so an empty list
					// leaves just title, subtitle and button. Each handler is built from onSelect,
					// the method and onClose, and is rebuilt when any of them changes. A
					// non-PaymentMethod element fails the cast.
					for (item in methods) {
						val method = item as PaymentMethod
						val anyChanged = runtime.changed(onSelect) or runtime.changedInstance(method) or runtime.changed(onClose)
						var onMethodClick = runtime.rememberedValue()
						if (anyChanged || onMethodClick === empty) {
							onMethodClick = BranchLambda(onSelect, method, onClose)
							runtime.updateRememberedValue(onMethodClick)
						}
						ListItems.paymentMethod(method, onMethodClick as Function1<Any?, Unit>, context, 0)
					}
					runtime.endGroup(false)
					val buttonText = com.bumptech.glide.d_2.D(context, 2132018269)
					// The button's SheetAction with 2 wraps onAction and is rebuilt only when
					// onAction changes. The button itself gets 12 as the second padding value.
					val actionChanged = runtime.changed(onAction)
					var onButtonClick = runtime.rememberedValue()
					if (actionChanged || onButtonClick === empty) {
						onButtonClick = SheetAction(2, onAction)
						runtime.updateRememberedValue(onButtonClick)
					}
					ComposeButtonHelpers.PrimaryButton(
						buttonText,
						onButtonClick as Function0<Unit>,
						LayoutModifiers.paddingDefaults(base, 0f, gap, 0f, 0f, 13),
						2131231208,
						null,
						false,
						context,
						28032,
						96
					)
					runtime.endGroup(true)
				} else {
					runtime.skipToGroupEnd()
				}
				return Unit
			}
		}
	}

	/**
	 * Draws a clickable title that names the current quick filter and opens a filter menu.
	 * Captures are the view model, the list controller, the Boolean menu state and the current
	 * filter; scope provides the alignment. Opening and closing use StateToggleAction objects over
	 * the menu state, built once. The filter callback is rebuilt only when the view model or the
	 * list controller changes.
	 */
	private fun renderTransactionHistoryTitle(scope: Any?, composer: Any?, changed: Any?): Any? {
		val viewModel = firstCapture as TransactionHistoryViewModel
		val listController = secondCapture as ListController
		val filterMenuState = thirdCapture as MutableValue
		val filter = fourthCapture as TransactionQuickFilter
		val uiState = scope as AlignScope
		val context = composer as ComposeContext
		var flags = changed as Int
		// Uses the same scope comparison as case 0, here on the AlignScope: 4 marks it changed, 2
		// unchanged. The skip test then uses 0x13 against 18.
		if ((flags and 6) == 0) {
			flags = flags or if ((context as RuntimeComposer).changed(uiState)) {
				4
			} else {
				2
			}
		}
		val shouldRender = (flags and 0x13) != 18
		val runtime = context as RuntimeComposer
		if (runtime.shouldExecute(flags and 1, shouldRender)) {
			val titleAlignment = Alignments.titleAlignment
			val base = ModifierRoot.instance
			val aligned = uiState.align(base, titleAlignment)
			val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
			val keyHash = runtime.compositeKeyHash.hashCode()
			val locals = runtime.currentLocals()
			val boxModifier = ModifierMaterializer.materialize(aligned, context)
			val factory = NodeOps.factory
			runtime.startNode()
			if (runtime.inserting) {
				runtime.createNode(factory)
			} else {
				runtime.useNode()
			}
			val setMeasurePolicy = NodeOps.setMeasurePolicy
			Updaters.set(context, boxPolicy, setMeasurePolicy)
			val setLocals = NodeOps.setLocals
			Updaters.set(context, locals, setLocals)
			val setKeyHash = NodeOps.setKeyHash
			Updaters.set(context, keyHash, setKeyHash)
			val keyHashHook = NodeOps.keyHashHook
			Updaters.apply(context, keyHashHook)
			val setModifier = NodeOps.setModifier
			Updaters.set(context, boxModifier, setModifier)
			val verticalCenter = Alignments.centerVertically
			// openMenu is built only while the slot is empty, with no keys. Later passes reuse it
			// even if another filterMenuState is captured.
			var openMenu = runtime.rememberedValue()
			val empty = CompositionConstants.empty
			if (openMenu === empty) {
				openMenu = StateToggleAction(filterMenuState, 14)
				runtime.updateRememberedValue(openMenu)
			}
			val clickableRow = LayoutModifiers.paddingXYDefaults(J_2.b(15, base, null, openMenu as Function0<Unit>, false), 10f, 0f, 2)
			val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, verticalCenter, context, 48)
			val rowKeyHash = runtime.compositeKeyHash.hashCode()
			val rowLocals = runtime.currentLocals()
			val rowModifier = ModifierMaterializer.materialize(clickableRow, context)
			runtime.startNode()
			if (runtime.inserting) {
				runtime.createNode(factory)
			} else {
				runtime.useNode()
			}
			Updaters.set(context, rowPolicy, setMeasurePolicy)
			Updaters.set(context, rowLocals, setLocals)
			NodeUpdates.setKeyHashAndApply(rowKeyHash, context, setKeyHash, context, keyHashHook)
			Updaters.set(context, rowModifier, setModifier)
			// Each known ordinal opens and closes its own small replace group while its text is
			// read, so changing the filter swaps one group for another.
			val label = when (filter.ordinal) {
				0 -> {
					runtime.startReplaceGroup(-585220329)
					val text = com.bumptech.glide.d_2.D(context, 2132018661)
					runtime.endGroup(false)
					text
				}
				1 -> {
					runtime.startReplaceGroup(-585214566)
					val text = com.bumptech.glide.d_2.D(context, 2132018662)
					runtime.endGroup(false)
					text
				}
				2 -> {
					runtime.startReplaceGroup(-585226210)
					val text = com.bumptech.glide.d_2.D(context, 2132018660)
					runtime.endGroup(false)
					text
				}
				else -> {
					// An unknown ordinal closes its group before UnexpectedStateException(0) is
					// thrown, so the group opened for it is not left open when the exception
					// leaves.
					runtime.startReplaceGroup(-585229691)
					runtime.endGroup(false)
					throw UnexpectedStateException(0)
				}
			}

			val white = v_2.c
			// The label and the trailing icon share the colour v_2.c. The icon gets base passed
			// through b_2.i with 20.
			Labels.Label(label, null, white, 0L, 0L, null, 0L, 0, false, 0, 0, null, context, 384, 0, 131066)
			IconViews.icon(AppHelpers.icon(2131231722, 6, context), null, androidx.compose.foundation.layout.b_2.i(base, 20f), white, context, 3512, 0)
			runtime.endGroup(true)
			// The menu's open state is read only here, after the row, so a click on the row shows
			// on the next pass as a different menuOpen value.
			val menuOpen = filterMenuState.value as Boolean
			var closeMenu = runtime.rememberedValue()
			if (closeMenu === empty) {
				closeMenu = StateToggleAction(filterMenuState, 15)
				runtime.updateRememberedValue(closeMenu)
			}
			val onDismiss = closeMenu as Function0<Unit>
			// The filter callback is keyed on the view model by instance and on the list
			// controller by equality. It is not keyed on filterMenuState, even though BranchLambda
			// also receives it.
			val anyChanged = runtime.changedInstance(viewModel) or runtime.changed(listController)
			var onFilterSelected = runtime.rememberedValue()
			if (anyChanged || onFilterSelected === empty) {
				onFilterSelected = BranchLambda(viewModel, listController, filterMenuState, 13)
				runtime.updateRememberedValue(onFilterSelected)
			}
			TransactionScreensKt.TransactionRowFilterButton(
				menuOpen,
				onDismiss,
				onFilterSelected as Function1<Any?, Unit>,
				context,
				48
			)
			runtime.endGroup(true)
		} else {
			runtime.skipToGroupEnd()
		}

		return Unit
	}

	/**
	 * Draws the account-security sheet inside a box: a scrolling column with a header, a
	 * description and a card holding a switch, then error and loading layers when the state asks
	 * for them. Captures are the sheet state holder, the view model, the UI state and the dismiss
	 * callback. isEnabled, error and isLoading are each read separately from uiState.value.
	 */
	private fun renderAccountSecurityBottomSheet(scope: Any?, composer: Any?, changed: Any?): Any? {
		val sheetState = firstCapture as MutableValue
		val onDismiss = fourthCapture as Function0<*>
		val viewModel = secondCapture as AccountSecurityViewModel
		val uiState = thirdCapture as StateValue
		val context = composer as ComposeContext
		val flags = changed as Int
		val shouldRender = (flags and 0x11) != 16
		val runtime = context as RuntimeComposer
		if (runtime.shouldExecute(flags and 1, shouldRender)) {
			val topStart = Alignments.topStart
			val boxPolicy = BoxPolicies.measurePolicy(topStart, false)
			val keyHash = runtime.compositeKeyHash.hashCode()
			val locals = runtime.currentLocals()
			val base = ModifierRoot.instance
			val boxModifier = ModifierMaterializer.materialize(base, context)
			val factory = NodeOps.factory
			runtime.startNode()
			if (runtime.inserting) {
				runtime.createNode(factory)
			} else {
				runtime.useNode()
			}
			val setMeasurePolicy = NodeOps.setMeasurePolicy
			Updaters.set(context, boxPolicy, setMeasurePolicy)
			val setLocals = NodeOps.setLocals
			Updaters.set(context, locals, setLocals)
			val setKeyHash = NodeOps.setKeyHash
			Updaters.set(context, keyHash, setKeyHash)
			val keyHashHook = NodeOps.keyHashHook
			Updaters.apply(context, keyHashHook)
			val setModifier = NodeOps.setModifier
			Updaters.set(context, boxModifier, setModifier)
			val scrollable = z_2.l(base, z_2.k(context), true)
			val topPadding = 32f
			val sidePadding = 20f
			val bottomPadding = 48f
			// The column's padding receives 20, 32, 20 and 48. The error column below reuses 32
			// and 48 and uses 4 in place of 20.
			val contentPadding = LayoutModifiers.padding(scrollable, sidePadding, topPadding, sidePadding, bottomPadding)
			val top = Arrangements.top
			val start = Alignments.start
			val columnPolicy = ColumnPolicies.measurePolicy(top, start, context, 0)
			val columnKeyHash = runtime.compositeKeyHash.hashCode()
			val columnLocals = runtime.currentLocals()
			val columnModifier = ModifierMaterializer.materialize(contentPadding, context)
			runtime.startNode()
			if (runtime.inserting) {
				runtime.createNode(factory)
			} else {
				runtime.useNode()
			}
			Updaters.set(context, columnPolicy, setMeasurePolicy)
			Updaters.set(context, columnLocals, setLocals)
			NodeUpdates.setKeyHashAndApply(columnKeyHash, context, setKeyHash, context, keyHashHook)
			Updaters.set(context, columnModifier, setModifier)
			val fillMaxWidth = androidx.compose.foundation.layout.b_2.a
			val verticalCenter = Alignments.centerVertically
			val rowStart = Arrangements.start
			val rowPolicy = RowPolicies.measurePolicy(rowStart, verticalCenter, context, 48)
			val rowKeyHash = runtime.compositeKeyHash.hashCode()
			val rowLocals = runtime.currentLocals()
			val rowModifier = ModifierMaterializer.materialize(fillMaxWidth, context)
			runtime.startNode()
			if (runtime.inserting) {
				runtime.createNode(factory)
			} else {
				runtime.useNode()
			}
			Updaters.set(context, rowPolicy, setMeasurePolicy)
			Updaters.set(context, rowLocals, setLocals)
			NodeUpdates.setKeyHashAndApply(rowKeyHash, context, setKeyHash, context, keyHashHook)
			Updaters.set(context, rowModifier, setModifier)
			val title = com.bumptech.glide.d_2.D(context, 2132017694)
			val primaryText = AppColors.primaryText
			val sheetTitle = AppTypography.sheetTitle
			if (!(1.0f > 0.0)) {
				LayoutChecks.fail("invalid weight; must be greater than zero")
			}
			// The title weight is limited to Float.MAX_VALUE. With 1.0f no limit applies, so the
			// title takes weight 1 and the close icon goes to the end.
			Labels.Label(
				title,
				WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
				primaryText, 0L, 0L, null, 0L,
				0,
				false,
				0,
				0,
				sheetTitle,
				context,
				0,
				0,
				65528
			)
			val closeIcon = AppHelpers.icon(2131230900, 6, context)
			val iconSize = 24f
			val iconModifier = androidx.compose.foundation.layout.b_2.i(base, iconSize)
			// The close handler is rebuilt when either the sheet state holder or onDismiss
			// changes. DismissAction receives both, plus 3.
			val closeChanged = runtime.changed(sheetState) or runtime.changed(onDismiss)
			var onClose = runtime.rememberedValue()
			val empty = CompositionConstants.empty
			if (closeChanged || onClose === empty) {
				onClose = DismissAction(onDismiss, sheetState, 3)
				runtime.updateRememberedValue(onClose)
			}
			z_2.b(
				closeIcon,
				"Close",
				J_2.b(15, iconModifier, null, onClose as Function0<Unit>, false),
				null,
				ImageScales.closeIconScale,
				0f,
				null,
				context,
				24632, 104
			)
			runtime.endGroup(true)
			// Spacers built from the same 24 value as the icon sit before and after the
			// description.
			LayoutModifiers.spacer(androidx.compose.foundation.layout.b_2.c(base, iconSize), context)
			val description = com.bumptech.glide.d_2.D(context, 2132017210)
			val body = AppTypography.body
			val secondaryText = AppColors.secondaryText
			Labels.Label(description, fillMaxWidth, secondaryText, 0L, 0L, null, TextUnits.sp(21), 0, false, 0, 0, body, context, 48, 6, 64504)
			LayoutModifiers.spacer(androidx.compose.foundation.layout.b_2.c(base, iconSize), context)
			val corner = 12f
			// The card passes RoundedShapes.of(12) through g_2.d on the full-width modifier first.
			// The card background with the rectangle shape is added after that.
			val clipped = androidx.compose.ui.draw.g_2.d(fillMaxWidth, RoundedShapes.of(corner))
			val cardBackground = AppColors.cardBackground
			val rectangle = E_2.b
			val card = z_2.e(clipped, cardBackground, rectangle)
			val cardPolicy = RowPolicies.measurePolicy(rowStart, verticalCenter, context, 48)
			val cardKeyHash = runtime.compositeKeyHash.hashCode()
			val cardLocals = runtime.currentLocals()
			val cardModifier = ModifierMaterializer.materialize(card, context)
			runtime.startNode()
			if (runtime.inserting) {
				runtime.createNode(factory)
			} else {
				runtime.useNode()
			}
			Updaters.set(context, cardPolicy, setMeasurePolicy)
			Updaters.set(context, cardLocals, setLocals)
			NodeUpdates.setKeyHashAndApply(cardKeyHash, context, setKeyHash, context, keyHashHook)
			Updaters.set(context, cardModifier, setModifier)
			val switchLabel = com.bumptech.glide.d_2.D(context, 2132017693)
			val bodyMedium = AppTypography.bodyMedium
			val weight = 1.0f
			if (!(1.0f > 0.0)) {
				LayoutChecks.fail("invalid weight; must be greater than zero")
			}
			// The switch label takes weight 1 and 12 as its first padding value, and the switch
			// gets 12 as its third. The corner value therefore doubles as inner spacing at both
			// ends of the card.
			Labels.Label(
				switchLabel,
				LayoutModifiers.paddingDefaults(WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), corner, 0f, 0f, 0f, 14),
				primaryText, 0L, 0L, null, TextUnits.sp(21), 0, false, 0, 0, bodyMedium, context, 0, 6, 64504
			)
			val switchModifier = LayoutModifiers.paddingDefaults(base, 0f, 0f, corner, 0f, 11)
			val switchColors = SwitchStyles.colors(primaryText, AppColors.switchTrack, primaryText, secondaryText, context)
			// The switch shows whatever isEnabled holds, so it changes only when the state
			// changes. Its SecurityToggleAction handler takes one argument and is rebuilt only
			// when the view model instance changes.
			val enabled = (uiState.value as AccountSecurityUiState).isEnabled
			val modelChanged = runtime.changedInstance(viewModel)
			var onToggle = runtime.rememberedValue()
			if (modelChanged || onToggle === empty) {
				onToggle = SecurityToggleAction(viewModel, 0)
				runtime.updateRememberedValue(onToggle)
			}
			Toggles.toggle(enabled, onToggle as Function1<Any?, Unit>, switchModifier, false, switchColors, context, 384, 88)
			// These close the card row and then the scrolling column. The layers below are
			// therefore siblings of the column inside the outer box.
			runtime.endGroup(true)
			runtime.endGroup(true)
			// A non-null error adds a layer that fills the parent with the background colour and
			// shows ErrorContent in its own scrolling column. Because it is emitted after the
			// column, it is drawn over it.
			val error = (uiState.value as AccountSecurityUiState).error
			val boxScope = AlignScope.instance
			if (error == null) {
				runtime.startReplaceGroup(535831663)
				runtime.endGroup(false)
			} else {
				runtime.startReplaceGroup(535831664)
				val overlay = z_2.e(boxScope.fillParent(), AppColors.background, rectangle)
				val overlayPolicy = BoxPolicies.measurePolicy(topStart, false)
				val overlayKeyHash = runtime.compositeKeyHash.hashCode()
				val overlayLocals = runtime.currentLocals()
				val overlayModifier = ModifierMaterializer.materialize(overlay, context)
				runtime.startNode()
				if (runtime.inserting) {
					runtime.createNode(factory)
				} else {
					runtime.useNode()
				}
				Updaters.set(context, overlayPolicy, setMeasurePolicy)
				Updaters.set(context, overlayLocals, setLocals)
				NodeUpdates.setKeyHashAndApply(overlayKeyHash, context, setKeyHash, context, keyHashHook)
				Updaters.set(context, overlayModifier, setModifier)
				val errorScroll = z_2.l(androidx.compose.foundation.layout.b_2.c, z_2.k(context), true)
				val smallPadding = 4f
				val errorPadding = LayoutModifiers.padding(errorScroll, smallPadding, topPadding, smallPadding, bottomPadding)
				val errorPolicy = ColumnPolicies.measurePolicy(top, start, context, 0)
				val errorKeyHash = runtime.compositeKeyHash.hashCode()
				val errorLocals = runtime.currentLocals()
				val errorModifier = ModifierMaterializer.materialize(errorPadding, context)
				runtime.startNode()
				if (runtime.inserting) {
					runtime.createNode(factory)
				} else {
					runtime.useNode()
				}
				Updaters.set(context, errorPolicy, setMeasurePolicy)
				Updaters.set(context, errorLocals, setLocals)
				NodeUpdates.setKeyHashAndApply(errorKeyHash, context, setKeyHash, context, keyHashHook)
				Updaters.set(context, errorModifier, setModifier)
				val retryChanged = runtime.changedInstance(viewModel)
				var onRetry = runtime.rememberedValue()
				if (retryChanged || onRetry === empty) {
					// The retry handler is SecurityRetryAction built with 1, and it is rebuilt
					// only when the view model instance changes.
					onRetry = SecurityRetryAction(viewModel, 1)
					runtime.updateRememberedValue(onRetry)
				}
				ComposeButtonHelpers.ErrorContent(error, onRetry as Function0<Unit>, context, 0)
				runtime.endGroup(true)
				runtime.endGroup(true)
				runtime.endGroup(false)
			}
			// Loading is checked independently of the error, so both layers can be present at
			// once. The loading layer is emitted last and so sits above the error layer.
			if ((uiState.value as AccountSecurityUiState).isLoading) {
				runtime.startReplaceGroup(536762253)
				val loadingOverlay = boxScope.fillParent()
				val loadingPolicy = BoxPolicies.measurePolicy(topStart, false)
				val loadingKeyHash = runtime.compositeKeyHash.hashCode()
				val loadingLocals = runtime.currentLocals()
				val loadingModifier = ModifierMaterializer.materialize(loadingOverlay, context)
				runtime.startNode()
				if (runtime.inserting) {
					runtime.createNode(factory)
				} else {
					runtime.useNode()
				}
				Updaters.set(context, loadingPolicy, setMeasurePolicy)
				Updaters.set(context, loadingLocals, setLocals)
				NodeUpdates.setKeyHashAndApply(loadingKeyHash, context, setKeyHash, context, keyHashHook)
				Updaters.set(context, loadingModifier, setModifier)
				android.support.v4.media.session.b_2.e(null, 0f, 0f, context, 0)
				runtime.endGroup(true)
			} else {
				// When not loading, an empty replace group is opened. The shared endGroup(false)
				// below closes whichever group either arm opened.
				runtime.startReplaceGroup(529102153)
			}
			runtime.endGroup(false)
			runtime.endGroup(true)
		} else {
			runtime.skipToGroupEnd()
		}
		return Unit
	}

	/**
	 * Draws a payment sheet: a header with an optional title and a close icon, then
	 * PaymentDetails.Content with the method's items, the transaction type, limits and currency.
	 * Captures are the method, the transaction type and a saved account, all nullable, plus the
	 * close callback. Limits come from the saved account's matching sub channel when such an
	 * account is usable, and from the method otherwise.
	 */
	private fun renderTransactionDetailsSheet(scope: Any?, composer: Any?, changed: Any?): Any? {
		val paymentMethod = firstCapture as PaymentMethod?
		val transactionType = secondCapture as String?
		val savedAccount = thirdCapture as SavedAccount?
		val onClose = fourthCapture as Function0<*>
		val context = composer as ComposeContext
		val flags = changed as Int
		val shouldRender = (flags and 0x11) != 16
		val runtime = context as RuntimeComposer
		if (runtime.shouldExecute(flags and 1, shouldRender)) {
			val scrollState = z_2.k(context)
			val base = ModifierRoot.instance
			val scrollable = z_2.l(base, scrollState, true)
			val vertical = 24f
			val horizontal = 20f
			val contentPadding = LayoutModifiers.padding(scrollable, horizontal, vertical, horizontal, 32f)
			val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, context, 0)
			val keyHash = runtime.compositeKeyHash.hashCode()
			val locals = runtime.currentLocals()
			val columnModifier = ModifierMaterializer.materialize(contentPadding, context)
			val factory = NodeOps.factory
			runtime.startNode()
			if (runtime.inserting) {
				runtime.createNode(factory)
			} else {
				runtime.useNode()
			}
			val setMeasurePolicy = NodeOps.setMeasurePolicy
			Updaters.set(context, columnPolicy, setMeasurePolicy)
			val setLocals = NodeOps.setLocals
			Updaters.set(context, locals, setLocals)
			val setKeyHash = NodeOps.setKeyHash
			Updaters.set(context, keyHash, setKeyHash)
			val keyHashHook = NodeOps.keyHashHook
			Updaters.apply(context, keyHashHook)
			val setModifier = NodeOps.setModifier
			Updaters.set(context, columnModifier, setModifier)
			val fillMaxWidth = androidx.compose.foundation.layout.b_2.a
			val verticalCenter = Alignments.centerVertically
			val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, verticalCenter, context, 48)
			val rowKeyHash = runtime.compositeKeyHash.hashCode()
			val rowLocals = runtime.currentLocals()
			val rowModifier = ModifierMaterializer.materialize(fillMaxWidth, context)
			runtime.startNode()
			if (runtime.inserting) {
				runtime.createNode(factory)
			} else {
				runtime.useNode()
			}
			Updaters.set(context, rowPolicy, setMeasurePolicy)
			Updaters.set(context, rowLocals, setLocals)
			NodeUpdates.setKeyHashAndApply(rowKeyHash, context, setKeyHash, context, keyHashHook)
			Updaters.set(context, rowModifier, setModifier)
			// Only the exact strings "deposit" and "withdrawal" pick a title resource. Any other
			// value, null included, leaves the header without a weighted title, so the close icon
			// is not pushed to the row's end.
			val titleResId: Number? = when (transactionType) {
				"deposit" -> 2132018249
				"withdrawal" -> 2132018252
				else -> null
			}
			if (titleResId == null) {
				runtime.startReplaceGroup(1420428824)
				runtime.endGroup(false)
			} else {
				runtime.startReplaceGroup(1420428825)
				val text = com.bumptech.glide.d_2.D(context, titleResId.toInt())
				val primaryText = AppColors.primaryText
				val sheetTitle = AppTypography.sheetTitle
				if (!(1.0f > 0.0)) {
					LayoutChecks.fail("invalid weight; must be greater than zero")
				}
				Labels.Label(text, WeightElement(1.0f, true), primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, sheetTitle, context, 384, 1572864, 65528)
				runtime.endGroup(false)
			}

			val closeIcon = AppHelpers.icon(2131230900, 6, context)
			val iconModifier = androidx.compose.foundation.layout.b_2.i(base, vertical)
			// CloseAction is built with 29 and onClose, and it is rebuilt only when onClose
			// differs by equality from the previous pass.
			val closeChanged = runtime.changed(onClose)
			var onCloseClick = runtime.rememberedValue()
			if (closeChanged || onCloseClick === CompositionConstants.empty) {
				onCloseClick = CloseAction(29, onClose)
				runtime.updateRememberedValue(onCloseClick)
			}
			z_2.b(
				closeIcon,
				"Close",
				J_2.b(15, iconModifier, null, onCloseClick as Function0<Unit>, false),
				null, ImageScales.closeIconScale, 0f, null, context, 24632, 104
			)
			LayoutModifiers.spacer(LayoutModifiers.paddingXYDefaults(base, 0f, vertical, 1), context)
			runtime.endGroup(true)

			// A null payment method gives an empty item list here and a null currency further
			// down.
			val items = paymentMethod?.items() ?: emptyList()
			val limits: AmountLimits?
			if (savedAccount != null && savedAccount.accountId() != -1 && paymentMethod?.key() != "deposit_amex") {
				if (paymentMethod != null) {
					val subChannels = paymentMethod.subChannels()
					if (subChannels != null) {
						// the sub channel whose id matches the saved account's channel
						val match = subChannels.firstOrNull {
							// The saved channel id is read for each candidate, and a null id
							// matches nothing. Example: saved sub channel 7 with sub channels 3
							// and 7 gives the limits of 7. If no channel matches, limits is null,
							// and the method's own limits are not used instead.
							val channelId = savedAccount.subChannelId()
							channelId != null && it.id() == channelId
						}
						limits = match?.limits()
					} else {
						limits = null
					}
				} else {
					limits = null
				}
			} else if (paymentMethod != null) {
				// Without a usable saved account, or when the key is deposit_amex, the method's
				// own limits apply. For example, a saved account with id -1 ends up here.
				limits = paymentMethod.limits()
			} else {
				limits = null
			}
			PaymentDetails.Content(
				items,
				transactionType,
				limits,
				paymentMethod?.currency(),
				context,
				0
			)
			// Closes the outer column. The header row was already closed after its spacer.
			runtime.endGroup(true)
		} else {
			runtime.skipToGroupEnd()
		}

		return Unit
	}

}
