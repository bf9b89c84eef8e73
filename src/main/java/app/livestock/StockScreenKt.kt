/*
 * Renders the live stock screen with Compose: LiveStockScreen hosts a Scaffold whose top bar,
 * bottom bar and body are lambdas built from the view state and callbacks, and it can show a
 * review prompt dialog over them. StockContent lays the stock out in a LazyColumn whose items come
 * from a remembered StockContentItems, and ItemGridSection draws one titled two-column grid of
 * StockItems. Each composable here follows one pattern: it opens a restart group and folds each
 * parameter's change state into a dirty bitmask. It then skips its body when every parameter is
 * unchanged and the composer can skip, and on exit it registers a restart lambda so the group can
 * be rerun alone. The wrapper functions re-enter these composables with adjusted flags, and two
 * previews feed them sample data from previewStockResponse.
 */
@file:JvmName("LiveStockScreenKt")

package app.livestock

import actions.RunAndDismiss
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.galvilia.growagardencompanion.data.network.model.Crop
import com.galvilia.growagardencompanion.data.network.model.FirebaseStockResponse
import com.galvilia.growagardencompanion.data.network.model.StockItem
import com.galvilia.growagardencompanion.data.network.model.Tier
import components.FlagsRestart
import components.ReviewPromptDialog
import components.TitleRestart
import grid.GridItemsContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import theme.GrowAGardenCompanionTheme
import material3.ScaffoldKt
import material3.MaterialTheme
import material3.TextKt
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.Flow

/**
 * Shows a subsection title above a fixed two-column lazy grid of the given items, inside a Column
 * with 12dp spacing; an empty list emits nothing and closes the group at once.
 */
fun ItemGridSection(title: String, items: List<StockItem>, composer: Composer, flags: Int) {
    val s = composer.startRestartGroup(1308056960)
    // Each parameter owns a 3-bit slot in dirty: title uses bits 1 to 3 and items bits 4 to 6,
    // while bit 0 forces a rerun. A slot the caller left at 0 is filled here with 4 when the value
    // changed and 2 when it did not (32 and 16 for items).
    var dirty = if ((flags and 6) == 0) (if (s.changed(title)) 4 else 2) or flags else flags
    if ((flags and 0x30) == 0) {
        dirty = dirty or (if (s.changedInstance(items)) 32 else 16)
    }
    // Skip example: title unchanged gives 2 and items unchanged gives 16, so dirty is 18; 18 and
    // 0x13 is 18, and the body is skipped if the composer is skipping. A changed parameter or a
    // set bit 0 makes the masked value differ, and the body runs.
    if ((dirty and 0x13) == 18 && s.skipping) {
        s.skipToGroupEnd()
    } else {
        // An empty section is not shown at all
        if (items.isEmpty()) {
            // Even on the empty path the restart group must be closed and a restart lambda
            // registered before returning, just as at the normal exit.
            val earlyScope = s.endRestartGroup()
            if (earlyScope != null) {
                earlyScope.block = ItemGridSectionRestart(title, items, flags, 1)
                return
            }
            return
        }
        val spacing = 12.dp
        val columnArrangement = Arrangement.spacedBy(spacing)
        val columnModifier: Modifier = Modifier
        // The Column is built by hand: its measure policy, composite key hash, composition locals
        // and modifier are gathered first, then applied to the node opened below.
        val measurePolicy = layout.ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Start, s, 6)
        val currentCompositeKeyHash = runtime.ComposablesKt.getCurrentCompositeKeyHash(s, 0)
        val currentCompositionLocalMap = s.currentCompositionLocalMap
        val materialized = ui.ComposedModifierKt.materializeModifier(s, columnModifier)
        val nodeFactory = node.ComposeUiNode.Constructor
        // Creating or reusing a node needs an applier; without one the composer fails here.
        if (s.applier == null) {
            runtime.ComposablesKt.invalidApplier()
            throw NullPointerException()
        }
        // A node is created only while inserting; on recomposition the existing node is reused and
        // only the setters below update it.
        s.startReusableNode()
        if (s.inserting) {
            s.createNode(nodeFactory)
        } else {
            s.useNode()
        }
        runtime.RuntimeHelpers.updaterSet(s, measurePolicy, node.ComposeUiNode.SetMeasurePolicy)
        runtime.RuntimeHelpers.updaterSet(s, currentCompositionLocalMap, node.ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = node.ComposeUiNode.SetCompositeKeyHash
        // The key hash setter runs only when inserting or when the remembered hash differs, so an
        // unchanged hash costs no update.
        if (s.inserting || s.rememberedValue() != currentCompositeKeyHash) {
            runtime.UpdaterSteps.rememberAndApply(currentCompositeKeyHash, s, currentCompositeKeyHash,
                    setCompositeKeyHash)
        }
        runtime.RuntimeHelpers.updaterSet(s, materialized, node.ComposeUiNode.SetModifier)
        // dirty and 0xe hands the title's own slot to SubSectionTitle, so it can skip when the
        // title is unchanged.
        SubSectionTitle(title, s, dirty and 0xe)
        val gridCells = GridCells.Fixed(2)
        val horizontalSpacing = Arrangement.spacedBy(spacing)
        val verticalSpacing = Arrangement.spacedBy(spacing)
        // This gives the grid a finite height limit, which a lazy grid needs when its parent lets
        // it grow without bound; a grid needing more than 2000dp is held at that height.
        val gridModifier = columnModifier.heightIn(max = 2000.dp)
        val gridPadding = PaddingValues(vertical = 8.dp)
        // The grid content lambda is remembered and rebuilt only when a different items instance
        // arrives, since changedInstance compares identity; an equal list in a new instance still
        // rebuilds it.
        s.startReplaceGroup(5004770)
        val itemsChanged = s.changedInstance(items)
        var gridContent = s.rememberedValue()
        if (itemsChanged || gridContent == Composer.Empty) {
            gridContent = GridItemsContent(items, 2)
            s.updateRememberedValue(gridContent)
        }
        val content = gridContent as (Nothing) -> Unit
        s.endReplaceGroup()
        lazy.grid.LazyGridDslKt.LazyVerticalGrid(gridCells, gridModifier, null, gridPadding, false, verticalSpacing, horizontalSpacing,
                null, false, null, content, s, 1772592, 0, 916)
        // Closes the Column node opened by startReusableNode; every path that opened it must reach
        // this call.
        s.endNode()
    }
    // Normal exit: the restart lambda keeps the caller's flags rather than dirty, plus the title
    // and items.
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.block = ItemGridSectionRestart(title, items, flags, 0)
    }
}

/**
 * Hosts the screen in a Scaffold and shows a review dialog while a remembered flag is true. flags
 * carries the change slots of the first ten parameters, and onLaunchReview has its own slot in
 * flags2.
 */
fun LiveStockScreen(viewState: LiveStockViewState, onUpgradeClick: () -> Unit, onRefreshClick: () -> Unit,
        reviewEvent: Flow<*>, hasNotificationPermission: Boolean, batterySaverOn: Boolean,
        onRequestPermission: () -> Unit, onGoToAppSettings: () -> Unit,
        onTierSelectionChanged: (Nothing, Nothing) -> Any?, onSelectedSeedsChanged: (Nothing) -> Unit,
        onLaunchReview: () -> Unit, composer: Composer, flags: Int, flags2: Int) {
    val s = composer.startRestartGroup(-2110877368)
    var dirty = if ((flags and 6) == 0) (if (s.changedInstance(viewState)) 4 else 2) or flags else flags
    if ((flags and 0x30) == 0) {
        dirty = dirty or (if (s.changedInstance(onUpgradeClick)) 32 else 16)
    }
    if ((flags and 0x180) == 0) {
        dirty = dirty or (if (s.changedInstance(onRefreshClick)) 256 else 128)
    }
    if ((flags and 0xc00) == 0) {
        dirty = dirty or (if (s.changedInstance(reviewEvent)) 2048 else 1024)
    }
    if ((flags and 0x6000) == 0) {
        dirty = dirty or (if (s.changed(hasNotificationPermission)) 16384 else 8192)
    }
    if ((0x30000 and flags) == 0) {
        dirty = dirty or (if (s.changed(batterySaverOn)) 131072 else 65536)
    }
    if ((flags and 0x180000) == 0) {
        dirty = dirty or (if (s.changedInstance(onRequestPermission)) 1048576 else 524288)
    }
    if ((flags and 0xc00000) == 0) {
        dirty = dirty or (if (s.changedInstance(onGoToAppSettings)) 8388608 else 4194304)
    }
    if ((flags and 0x6000000) == 0) {
        dirty = dirty or (if (s.changedInstance(onTierSelectionChanged)) 67108864 else 33554432)
    }
    if ((flags and 0x30000000) == 0) {
        dirty = dirty or (if (s.changedInstance(onSelectedSeedsChanged)) 536870912 else 268435456)
    }
    val dirty1 = if ((flags2 and 6) == 0) flags2 or (if (s.changedInstance(onLaunchReview)) 4 else 2) else flags2
    // 306783378 is the sum of every unchanged code above:
    // 2+16+128+1024+8192+65536+524288+4194304+33554432+268435456. The mask keeps bit 0 and the
    // lowest bit of each slot, so the body is skipped only when all ten parameters are unchanged,
    // bit 0 is clear, onLaunchReview's slot is 2 and the composer is skipping.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && s.skipping) {
        s.skipToGroupEnd()
    } else {
        s.startReplaceGroup(1849434622)
        // The prompt flag is remembered once, starting false, and survives recomposition; only
        // code handed showReviewPrompt can change it: the event collector and the two dialog
        // callbacks.
        var rememberedPromptState = s.rememberedValue()
        val empty = Composer.Empty
        if (rememberedPromptState == empty) {
            rememberedPromptState = androidx.compose.runtime.mutableStateOf(false)
            s.updateRememberedValue(rememberedPromptState)
        }
        val showReviewPrompt = rememberedPromptState as MutableState<Boolean>
        s.endReplaceGroup()
        val lifecycleOwner = s.consume(LocalLifecycleOwner) as androidx.lifecycle.LifecycleOwner
        s.startReplaceGroup(-1746271574)
        // The collector lambda is rebuilt when either the lifecycle owner or the review event flow
        // changes identity.
        val effectChanged = s.changedInstance(lifecycleOwner) or s.changedInstance(reviewEvent)
        var rememberedEffect = s.rememberedValue()
        if (effectChanged || rememberedEffect == empty) {
            rememberedEffect = ReviewEventCollector(lifecycleOwner, reviewEvent, showReviewPrompt, null)
            s.updateRememberedValue(rememberedEffect)
        }
        val collectReviewEvents = rememberedEffect as (Nothing, Nothing) -> Any?
        s.endReplaceGroup()
        // The effect is keyed on Unit, so it is launched once when the screen enters composition
        // and keeps the lambda it received then; a lambda rebuilt later above does not relaunch
        // it.
        runtime.EffectsKt.LaunchedEffect(Unit, collectReviewEvents, s, 6)
        // The dialog sits in its own replace group, so the slots read after it stay aligned
        // whether or not the dialog is shown.
        s.startReplaceGroup(-1328560305)
        if (showReviewPrompt.value) {
            s.startReplaceGroup(-1633490746)
            // (dirty1 and 0xe) == 4 holds only when onLaunchReview was marked changed, so the
            // confirm callback is rebuilt for a new launcher and reused otherwise.
            val launchReviewChanged = (dirty1 and 0xe) == 4
            var rememberedConfirm = s.rememberedValue()
            if (launchReviewChanged || rememberedConfirm == empty) {
                rememberedConfirm = RunAndDismiss(3, onLaunchReview, showReviewPrompt)
                s.updateRememberedValue(rememberedConfirm)
            }
            val onConfirm = rememberedConfirm as () -> Unit
            var rememberedDismiss = ui.ComposerGroups.nextRememberedValue(s, 5004770)
            if (rememberedDismiss == empty) {
                // The dismiss callback depends only on the remembered state, so it is created once
                // and not rebuilt.
                rememberedDismiss = ReviewPromptDismiss(showReviewPrompt, 0)
                s.updateRememberedValue(rememberedDismiss)
            }
            val onDismiss = rememberedDismiss as () -> Unit
            s.endReplaceGroup()
            ReviewPromptDialog(onConfirm, onDismiss, s, 48)
        }
        s.endReplaceGroup()
        // The screen background comes from the current Material color scheme and becomes the
        // Scaffold's container color.
        val containerColor = MaterialTheme.INSTANCE.getColorScheme(s, 0).background
        // Each slot lambda is remembered under a fixed key. The top bar gets viewState plus the
        // refresh and upgrade callbacks, and the bottom bar gets only viewState. The body gets
        // every setting and callback except reviewEvent and onLaunchReview.
        ScaffoldKt.Scaffold_TvnljyQ(null,
                runtime.internal.ComposableLambdaKt.rememberComposableLambda(1565178892, true,
                        LiveStockTopBar(viewState, onRefreshClick, onUpgradeClick), s, 54),
                runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1176701043, true, LiveStockBottomBar(viewState), s, 54), null, null,
                0, containerColor, 0L,
                null,
                runtime.internal.ComposableLambdaKt.rememberComposableLambda(1212510039, true,
                        LiveStockScaffoldContent(viewState, hasNotificationPermission, batterySaverOn,
                                onRequestPermission, onGoToAppSettings, onTierSelectionChanged,
                                onSelectedSeedsChanged, onUpgradeClick, onRefreshClick),
                        s, 54), s, 805306800, 441)
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        // The rerun lambda keeps all eleven parameters and both of the caller's flag words.
        scope.block = LiveStockScreenRestart(viewState, onUpgradeClick, onRefreshClick,
                reviewEvent, hasNotificationPermission, batterySaverOn, onRequestPermission,
                onGoToAppSettings, onTierSelectionChanged, onSelectedSeedsChanged, onLaunchReview, flags, flags2)
    }
}

/**
 * Dark-theme preview: its view state differs from the light preview's only in the second argument,
 * and both that argument and the theme flag are true here.
 */
private fun LiveStockScreenProPreviewDark(composer: Composer, flags: Int) {
    val s = composer.startRestartGroup(-259922016)
    // With no parameters, flags of 0 means nothing forces a rerun, so the whole preview can be
    // skipped.
    if (flags == 0 && s.skipping) {
        s.skipToGroupEnd()
    } else {
        val response = previewStockResponse()
        val viewState = LiveStockViewState(LiveStockData(response, 1751481307741L, null), true, null,
                setOf(Tier.MYTHICAL), null, 40)
        GrowAGardenCompanionTheme(true,
                runtime.internal.ComposableLambdaKt.rememberComposableLambda(99369484, true, ProPreviewDarkContent(viewState), s, 54), s, 54, 0)
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.block = FlagsRestart(flags, 4)
    }
}

/**
 * Light-theme preview over the same sample stock, with false as the second view-state argument and
 * as the theme flag.
 */
private fun LiveStockScreenSuccessPreview(composer: Composer, flags: Int) {
    val s = composer.startRestartGroup(582962252)
    if (flags == 0 && s.skipping) {
        s.skipToGroupEnd()
    } else {
        val response = previewStockResponse()
        val viewState = LiveStockViewState(LiveStockData(response, 1751481307741L, null), false, null,
                setOf(Tier.MYTHICAL), null, 40)
        GrowAGardenCompanionTheme(false,
                runtime.internal.ComposableLambdaKt.rememberComposableLambda(942253752, true, SuccessPreviewContent(viewState), s, 54), s, 54, 0)
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.block = FlagsRestart(flags, 3)
    }
}

/**
 * Section heading in headlineSmall style with 8dp above and 4dp below; dirty and 0xe forwards the
 * title's change slot to Text.
 */
private fun SectionTitle(title: String, composer: Composer, content: Int) {
    val s = composer.startRestartGroup(-576257111)
    val dirty = if ((content and 6) == 0) content or (if (s.changed(title)) 4 else 2) else content
    // (dirty and 3) == 2 means bit 0 is clear and the title slot reports unchanged.
    if ((dirty and 3) == 2 && s.skipping) {
        s.skipToGroupEnd()
    } else {
        val style = MaterialTheme.INSTANCE.getTypography(s, 0).headlineSmall
        TextKt.Text__4IGK_g(title, Modifier.padding(top = 8.dp, bottom = 4.dp), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, s, dirty and 0xe, 0, 65532)
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.block = TitleRestart(title, content, 1)
    }
}

/**
 * Fills the screen with a LazyColumn with 16dp padding and spacing, whose items lambda is built
 * from the response, update time, outage message, isPro, the crop list and the notification
 * settings and callbacks. Bits 0 to 14 of mask mark which parameters, from modifier to
 * onUpgradeClick, take their default.
 */
private fun StockContent(modifier: Modifier, response: FirebaseStockResponse, updatedAt: Long, outageMessage: String?,
        isPro: Boolean, allCrops: List<Crop>, notificationTiers: Set<Tier>, notificationSeeds: Set<String>,
        permissionGranted: Boolean, batterySaverOn: Boolean, onRequestPermission: () -> Unit, onGoToAppSettings: () -> Unit,
        onTierSelectionChanged: (Nothing, Nothing) -> Any?, onSelectedSeedsChanged: (Nothing) -> Unit, onUpgradeClick: () -> Unit,
        composer: Composer, flags: Int, flags2: Int, mask: Int) {
    val s = composer.startRestartGroup(-1015053669)
    val modifierDefaulted = mask and 1
    var dirty: Int
    var currentModifier: Modifier = modifier
    // A defaulted parameter gets both low bits of its slot set (6 for modifier, 0x30 for response
    // and so on). That passes the skip test below, but it does not match the changed pattern the
    // rebuild check tests for; for example, 0x180 and 0x380 is not 256.
    if (modifierDefaulted != 0) {
        dirty = flags or 6
    } else {
        if ((flags and 6) == 0) {
            dirty = flags or (if (s.changed(modifier)) 4 else 2)
        } else {
            dirty = flags
        }
    }
    if ((mask and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((flags and 0x30) == 0) {
        dirty = dirty or (if (s.changedInstance(response)) 32 else 16)
    }
    if ((mask and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((flags and 0x180) == 0) {
        dirty = dirty or (if (s.changed(updatedAt)) 256 else 128)
    }
    if ((mask and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((flags and 0xc00) == 0) {
        dirty = dirty or (if (s.changed(outageMessage)) 2048 else 1024)
    }
    if ((mask and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((flags and 0x6000) == 0) {
        dirty = dirty or (if (s.changed(isPro)) 16384 else 8192)
    }
    if ((mask and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((flags and 0x30000) == 0) {
        dirty = dirty or (if (s.changedInstance(allCrops)) 131072 else 65536)
    }
    if ((mask and 0x40) != 0) {
        dirty = dirty or 0x180000
    } else if ((flags and 0x180000) == 0) {
        dirty = dirty or (if (s.changedInstance(notificationTiers)) 1048576 else 524288)
    }
    if ((mask and 0x80) != 0) {
        dirty = dirty or 0xc00000
    } else if ((flags and 0xc00000) == 0) {
        dirty = dirty or (if (s.changedInstance(notificationSeeds)) 8388608 else 4194304)
    }
    if ((mask and 0x100) != 0) {
        dirty = dirty or 0x6000000
    } else if ((flags and 0x6000000) == 0) {
        dirty = dirty or (if (s.changed(permissionGranted)) 67108864 else 33554432)
    }
    if ((mask and 0x200) != 0) {
        dirty = dirty or 0x30000000
    } else if ((flags and 0x30000000) == 0) {
        dirty = dirty or (if (s.changed(batterySaverOn)) 536870912 else 268435456)
    }
    // The last five parameters spill into dirty1, with the same 3-bit slots starting again at bit
    // 1.
    var dirty1: Int
    if ((mask and 0x400) != 0) {
        dirty1 = flags2 or 6
    } else if ((flags2 and 6) == 0) {
        dirty1 = flags2 or (if (s.changedInstance(onRequestPermission)) 4 else 2)
    } else {
        dirty1 = flags2
    }
    if ((mask and 0x800) != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((flags2 and 0x30) == 0) {
        dirty1 = dirty1 or (if (s.changedInstance(onGoToAppSettings)) 32 else 16)
    }
    if ((mask and 0x1000) != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((flags2 and 0x180) == 0) {
        dirty1 = dirty1 or (if (s.changedInstance(onTierSelectionChanged)) 256 else 128)
    }
    if ((mask and 0x2000) != 0) {
        dirty1 = dirty1 or 0xc00
    } else if ((flags2 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (s.changedInstance(onSelectedSeedsChanged)) 2048 else 1024)
    }
    if ((mask and 0x4000) != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((flags2 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (s.changedInstance(onUpgradeClick)) 16384 else 8192)
    }
    // 9362 is 2+16+128+1024+8192, the unchanged codes of dirty1's five slots. Together with the
    // 306783378 test, the list is skipped only when all fifteen parameters are unchanged and
    // neither word has bit 0 set.
    if ((0x12492493 and dirty) == 306783378 && (dirty1 and 0x2493) == 9362 && s.skipping) {
        s.skipToGroupEnd()
    } else {
        // When the body runs, a defaulted modifier is replaced by the empty Modifier, and that
        // value is what the restart lambda receives.
        if (modifierDefaulted != 0) {
            currentModifier = Modifier
        }
        val listModifier = currentModifier.fillMaxSize()
        val spacing = 16.dp
        val contentPadding = PaddingValues(spacing, spacing, spacing, spacing)
        val verticalArrangement = Arrangement.spacedBy(spacing)
        s.startReplaceGroup(-1224400529)
        // Every changedInstance call must run, in this order, to keep the slot table in step
        val invalid = ((dirty1 and 0xe000) == 16384) or (((dirty and 0x380) == 256) or
                ((dirty and 0xe000) == 16384) or
                s.changedInstance(allCrops) or s.changedInstance(notificationTiers) or
                s.changedInstance(notificationSeeds) or
                ((0x70000000 and dirty) == 536870912) or ((0xe000000 and dirty) == 67108864) or
                ((dirty1 and 0xe) == 4) or
                ((dirty1 and 0x70) == 32) or ((dirty1 and 0x380) == 256) or ((dirty1 and 0x1c00) == 2048)) or
                ((dirty and 0x1c00) == 2048) or
                s.changedInstance(response)
        var rememberedContent = s.rememberedValue()
        if (invalid || rememberedContent == Composer.Empty) {
            // The items lambda captures every parameter except the modifier; it is rebuilt when
            // any of them is marked changed, or when the slot is still empty on first composition.
            val items = StockContentItems(outageMessage, isPro, updatedAt, allCrops, notificationTiers,
                    notificationSeeds, batterySaverOn, permissionGranted, onRequestPermission, onGoToAppSettings, onTierSelectionChanged, onSelectedSeedsChanged,
                    onUpgradeClick, response)
            s.updateRememberedValue(items)
            rememberedContent = items
        }
        val listContent = rememberedContent as (Nothing) -> Unit
        s.endReplaceGroup()
        lazy.LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, verticalArrangement, null, null, false, null,
                listContent, s, 24960, 490)
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.block = StockContentRestart(currentModifier, response, updatedAt, outageMessage,
                isPro, allCrops, notificationTiers, notificationSeeds, permissionGranted, batterySaverOn, onRequestPermission, onGoToAppSettings,
                onTierSelectionChanged, onSelectedSeedsChanged, onUpgradeClick, flags, flags2, mask)
    }
}

/**
 * Subsection heading in titleLarge style with no modifier, drawn by ItemGridSection above each
 * grid.
 */
private fun SubSectionTitle(title: String, composer: Composer, flags: Int) {
    val s = composer.startRestartGroup(-35581723)
    val dirty = if ((flags and 6) == 0) flags or (if (s.changed(title)) 4 else 2) else flags
    if ((dirty and 3) == 2 && s.skipping) {
        s.skipToGroupEnd()
    } else {
        TextKt.Text__4IGK_g(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                MaterialTheme.INSTANCE.getTypography(s, 0).titleLarge, s, dirty and 0xe, 0, 65534)
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        scope.block = TitleRestart(title, flags, 2)
    }
}

/**
 * Rerun entry: flags or 1 sets bit 0, the bit every skip test requires to be clear, so
 * SectionTitle redraws even when its title is unchanged.
 */
fun recomposeSectionTitle(title: String, composer: Composer, flags: Int) {
    SectionTitle(title, composer, runtime.RuntimeHelpers.updateChangedFlags(flags or 1))
}

/**
 * Rerun entry for the light preview, with bit 0 set so its flags == 0 skip test fails.
 */
fun recomposeSuccessPreview(composer: Composer, flags: Int) {
    LiveStockScreenSuccessPreview(composer, runtime.RuntimeHelpers.updateChangedFlags(flags or 1))
}

/**
 * Rerun entry for the dark preview, with bit 0 set so its flags == 0 skip test fails.
 */
fun recomposeProPreviewDark(composer: Composer, flags: Int) {
    LiveStockScreenProPreviewDark(composer, runtime.RuntimeHelpers.updateChangedFlags(flags or 1))
}

/**
 * Rerun entry for SubSectionTitle with bit 0 set, so it cannot skip on an unchanged title.
 */
fun recomposeSubSectionTitle(title: String, composer: Composer, flags: Int) {
    SubSectionTitle(title, composer, runtime.RuntimeHelpers.updateChangedFlags(flags or 1))
}

/**
 * Forwards to StockContent with bit 0 set in flags only; flags2 and mask pass through, so
 * defaulted parameters still take their defaults.
 */
fun StockContentDefault(modifier: Modifier, response: FirebaseStockResponse, updatedAt: Long, outageMessage: String?,
        isPro: Boolean, allCrops: List<Crop>, notificationTiers: Set<Tier>, notificationSeeds: Set<String>,
        permissionGranted: Boolean, batterySaverOn: Boolean, onRequestPermission: () -> Unit, onGoToAppSettings: () -> Unit,
        onTierSelectionChanged: (Nothing, Nothing) -> Any?, onSelectedSeedsChanged: (Nothing) -> Unit, onUpgradeClick: () -> Unit,
        composer: Composer, flags: Int, flags2: Int, mask: Int) {
    StockContent(modifier, response, updatedAt, outageMessage, isPro, allCrops, notificationTiers, notificationSeeds,
            permissionGranted, batterySaverOn, onRequestPermission, onGoToAppSettings, onTierSelectionChanged, onSelectedSeedsChanged, onUpgradeClick, composer,
            runtime.RuntimeHelpers.updateChangedFlags(flags or 1), runtime.RuntimeHelpers.updateChangedFlags(flags2), mask)
}

/**
 * Passing 6 fills the title slot, so SectionTitle never compares the constant title, and since 6
 * and 3 is 2 it can skip whenever the composer allows.
 */
fun CurrentStockSectionTitle(composer: Composer) {
    SectionTitle("Current Stock", composer, 6)
}

/**
 * Calls StockContent with every flag word 0: each parameter is compared against its last value and
 * none is defaulted, so the modifier is used as given.
 */
fun StockContentWithoutFlags(modifier: Modifier, response: FirebaseStockResponse, updatedAt: Long,
        outageMessage: String?, isPro: Boolean, allCrops: List<Crop>, notificationTiers: Set<Tier>,
        notificationSeeds: Set<String>, permissionGranted: Boolean, batterySaverOn: Boolean, onRequestPermission: () -> Unit,
        onGoToAppSettings: () -> Unit, onTierSelectionChanged: (Nothing, Nothing) -> Any?, onSelectedSeedsChanged: (Nothing) -> Unit,
        onUpgradeClick: () -> Unit, composer: Composer) {
    StockContent(modifier, response, updatedAt, outageMessage, isPro, allCrops, notificationTiers, notificationSeeds,
            permissionGranted, batterySaverOn, onRequestPermission, onGoToAppSettings, onTierSelectionChanged, onSelectedSeedsChanged, onUpgradeClick, composer, 0, 0, 0)
}

// Sample stock used by the previews; every item expires one hour from now
fun previewStockResponse(): FirebaseStockResponse {
    // now and inOneHour are read once, so every sample item shares the same two instants.
    val now = Instant.now()
    val inOneHour = now.plus(1L, ChronoUnit.HOURS)
    val gear = listOf(
            StockItem("trowel", "Trowel", 3, "https://api.stock-images.example/v2/growagarden/image/placeholder",
                    now, inOneHour),
            StockItem("watering_can", "Watering Can", 2,
                    "https://api.stock-images.example/v2/growagarden/image/placeholder", now, inOneHour))
    val seeds = listOf(
            StockItem("carrot", "Carrot", 5, "https://api.stock-images.example/v2/growagarden/image/placeholder",
                    now, inOneHour),
            StockItem("strawberry", "Strawberry", 3,
                    "https://api.stock-images.example/v2/growagarden/image/placeholder", now, inOneHour))
    // The two egg entries share a display name and count but have distinct ids.
    val eggs = listOf(
            StockItem("common_egg_1", "Common Egg", 1,
                    "https://api.stock-images.example/v2/growagarden/image/placeholder", now, inOneHour),
            StockItem("common_egg_2", "Common Egg", 1,
                    "https://api.stock-images.example/v2/growagarden/image/placeholder", now, inOneHour))
    val eventItems = listOf(
            StockItem("flower_seed_pack", "Flower Seed Pack", 2,
                    "https://api.stock-images.example/v2/growagarden/image/placeholder", now, inOneHour),
            StockItem("honey_comb", "Honey Comb", 1,
                    "https://api.stock-images.example/v2/growagarden/image/placeholder", now, inOneHour))
    val cosmetics = listOf(
            StockItem("sign_crate", "Sign Crate", 2,
                    "https://api.stock-images.example/v2/growagarden/image/placeholder", now, inOneHour),
            StockItem("small_wood_table", "Small Wood Table", 1,
                    "https://api.stock-images.example/v2/growagarden/image/placeholder", now, inOneHour))
    // The constructor takes seeds first and gear second, unlike the order the lists are built
    // here; each of the five categories holds two items.
    return FirebaseStockResponse(seeds, gear, eggs, cosmetics, eventItems)
}
