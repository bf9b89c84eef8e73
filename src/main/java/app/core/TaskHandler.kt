package app.core

import android.content.Context
import android.graphics.Matrix
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import channels.MessageQueue
import channels.MessageSink
import channels.PollResult
import composable.ComposableContent
import events.Message
import focus.FocusController
import focus.FocusManager
import futures.PendingFuture
import futures.ScheduledTask
import geometry.PackedOffset
import graphics.LayerScope
import grid.ConstraintsProvider
import grid.ItemFactory
import grid.Span
import grid.SpanLayoutProvider
import handlers.HandlerDispatcher
import insets.DisposeAction
import insets.InsetsHolder
import interaction.Interaction
import interop.DispatchState
import interop.TouchDispatcher
import interop.TouchFilter
import java.util.concurrent.CancellationException
import keys.KeyEventWrapper
import keys.KeyEvents
import kotlin.jvm.internal.Lambda
import lazylayout.LazyStateHolder
import node.WeakEntry
import placement.PlacedItem
import placement.Placer
import platform.ChoreographerHolder
import platform.ClockFrameCallback
import platform.ConfigCallbacks
import platform.ContentSetter
import platform.FrameClock
import platform.InputMethodHost
import platform.InputSessionScope
import platform.PlatformKeyboardController
import platform.ResourceCallbacks
import platform.TextInputHost
import platform.ViewTreeOwners
import platform.WrappedComposition
import runtime.StateCell
import saveable.SaveableRegistry
import saveable.SaveableStateHolder
import selection.SelectionManager
import shapes.OutlineProvider
import stop.StoppedException
import store.UpdateRequest
import sync.SyncLock
import tasks.Failure
import tasks.Task
import text.AnnotationRange
import text.LinkAnnotation
import text.MutableAnnotationRange
import text.StyledTextBuilder
import text.TextLayout
import textfield.ControllerCheck
import textfield.HandleState
import textfield.KeyMatcher
import textfield.LayoutHolder
import textfield.LinkController
import textfield.PlacementHelper
import textfield.StyleFlags
import textfield.TextFieldState
import textfield.TextScope
import textinput.ConnectionHolder
import textinput.TextValue
import unit.PackedConstraints
import unit.PackedIntOffset
import util.QueueHolder
import viewsupport.ViewInsetsSupport
import viewsupport.ViewSupport
import work.BackgroundWorker

/**
 * Kind selects one small callback, and first and second are the values it captured. They are cast
 * per branch, so a kind paired with the wrong values throws ClassCastException when invoked.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class TaskHandler(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The controller is not stored; this only builds kind 20 from the range and flags.
     */
    constructor(
        controller: LinkController,
        range: AnnotationRange,
        flags: StyleFlags,
    ) : this(20, range, flags)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (first as HandleOwner).handles.remove(second as Handle)
                Unit
            }
            1 -> {
                val delta = (p1 as DragDelta).packed
                val node = second as DragNode
                val scaled = PackedOffset.times(delta, 1.0f)
                val orientation = node.orientation
                DragDefaults.emptyCallback
                // Picks the y half of the packed offset for vertical drags, the x half otherwise
                val value = Float.fromBits(
                    (if (orientation == Axis.Vertical) 0xffffffffL and scaled else scaled shr 32).toInt()
                )
                (first as DragScopeImpl).owner.onDelta.invoke(value)
                Unit
            }
            2 -> {
                val delta = (p1 as DragDelta).packed
                // One component of the delta is zeroed, which one depending on orientation.
                val adjusted = if ((second as ActionState).orientation == Axis.Horizontal) {
                    PackedOffset.copy(0.0f, 1, delta)
                } else {
                    PackedOffset.copy(0.0f, 2, delta)
                }
                val state = (first as ActionScope).state
                // Set before the interceptor reads it, so apply sees this input source.
                state.inputSource = 1
                val interceptor = state.interceptor
                // The interceptor is used only while the scrollable can move at least one way;
                // otherwise the delta is dispatched directly.
                if (interceptor != null && (state.scrollable.canScrollForward() || state.scrollable.canScrollBackward())) {
                    interceptor.apply(adjusted, state.inputSource, state.performScroll)
                } else {
                    ActionState.dispatch(state, state.scrollScope, adjusted, 1)
                }
                Unit
            }
            3 -> {
                val accumulator = first as FlingAccumulator
                val pending = accumulator.pending
                // Reset before the callback runs, so each accumulated amount is delivered once and
                // anything added during the callback waits for the next call.
                accumulator.pending = 0.0f
                (second as (Any?) -> Any?).invoke(pending)
                Unit
            }
            4 -> {
                // Only a StoppedException stops the worker; the future is cancelled in every case.
                if (p1 is StoppedException) {
                    (first as BackgroundWorker).stop(p1.reason)
                }
                (second as PendingFuture).cancel(false)
                Unit
            }
            5 -> {
                val holder = first as InsetsHolder
                val count = holder.accessCount
                val view = second as View
                // Listeners are installed only on the first access. Every call increments the
                // count, whatever its value.
                if (count == 0) {
                    ViewSupport.viewMap
                    val listener = holder.insetsListener
                    ViewInsetsSupport.setOnApplyInsetsListener(view, listener)
                    // Insets are requested only once the view is attached; the attach listener
                    // covers the other case.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewSupport.setInsetsAnimationCallback(view, listener)
                }
                holder.accessCount++
                DisposeAction(0, holder, view)
            }
            6 -> {
                val message = p1 as Message
                (first as Task).cancel(null)
                (second as MessageSink).offer(message)
                Unit
            }
            7 -> {
                (first as HandlerDispatcher).handler.removeCallbacks(second as ScheduledTask)
                Unit
            }
            8 -> {
                val event = p1 as MotionEvent
                val actionMasked = event.actionMasked
                val filter = second as TouchFilter
                // Only an event whose masked action is 0 decides the dispatch state. Later events
                // go to the filter, and its result is ignored.
                if (actionMasked == 0) {
                    val handler = filter.onTouchEvent
                    val state = if (handler.invoke(event) as Boolean) {
                        DispatchState.Dispatching
                    } else {
                        DispatchState.NotDispatching
                    }
                    (first as TouchDispatcher).state = state
                } else {
                    filter.onTouchEvent.invoke(event)
                }
                Unit
            }
            9 -> {
                val cause = p1 as Throwable?
                (first as FailureHandler).invoke(cause)
                val holder = second as QueueHolder
                (holder.queue as MessageQueue).close(false, cause)
                // Fails every update request still waiting in the queue
                do {
                    val next = PollResult.valueOrNull((holder.queue as MessageQueue).poll())
                    val handled = if (next != null) {
                        val request = next as UpdateRequest
                        val error = cause
                            ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                        request.result.complete(Failure(false, error))
                        Unit
                    } else {
                        null
                    }
                } while (handled != null)
                Unit
            }
            10 -> {
                val line = (p1 as Number).toInt()
                val config = (first as SpanLayoutProvider).lineConfiguration(line)
                val spans = config.spans
                val list = ArrayList<Any?>((spans as List<*>).size)
                val count = (spans as Collection<*>).size
                var itemIndex = config.firstIndex
                var total = 0
                // Items in a line take consecutive indices, and total is the running span offset.
                // Spans [1, 2, 1] with firstIndex 6 give indices 6, 7, 8 at offsets 0, 1, 3.
                for (i in 0 until count) {
                    val span = ((spans as List<*>)[i] as Span).value.toInt()
                    val index: Int = itemIndex
                    val constraints = (second as ConstraintsProvider).childConstraints(total, span)
                    list.add(Pair(index, PackedConstraints(constraints)))
                    itemIndex++
                    total += span
                }
                list
            }
            11 -> {
                val index = (p1 as Number).toInt()
                val provider = first as ConstraintsProvider
                val spanProvider = provider.spanProvider
                spanProvider.slotsPerLine
                val span = spanProvider.spanOf(index)
                // A single item is always measured as if it started at offset 0.
                val constraints = provider.childConstraints(0, span)
                val factory = second as ItemFactory
                factory.create(index, 0, span, constraints, factory.mainAxisSpacing)
            }
            12 -> {
                val map = p1 as Map<*, *>
                val registry = first as SaveableRegistry
                val callback = second as SaveableStateHolder
                LazyStateHolder(registry, map, callback)
            }
            13 -> {
                val holder = first as LazyStateHolder
                val key = second
                // The key is dropped from composedKeys when this runs, and the returned action
                // carries the same holder and key.
                holder.composedKeys.remove(key)
                DisposeAction(1, holder, key)
            }
            14 -> {
                (first as SyncLock).unlock(second)
                Unit
            }
            15 -> {
                val value = p1 as TextValue
                // Compared with equals, so the callback runs only for a value that differs from
                // first.
                if ((first as TextValue?) != value) {
                    (second as (Any?) -> Any?).invoke(value)
                }
                Unit
            }
            16 -> {
                val event = (p1 as KeyEventWrapper).nativeEvent
                var handled = false
                // Returns true only when the key is consumed, and then the selection is cleared.
                if ((first as TextFieldState).handleState() == HandleState.Selection &&
                    event.keyCode == 4 &&
                    KeyEvents.eventType(event) == 1
                ) {
                    (second as SelectionManager).deselect(null)
                    handled = true
                }
                handled
            }
            17 -> {
                val scope = p1 as Placer
                val layoutProvider = (second as LayoutHolder).layoutProvider
                // Nothing is placed when measuring returns null. An item with no offset provider
                // goes at packed offset 0L.
                val measured = PlacementHelper.measuredItems(first as List<*>, layoutProvider)
                if (measured != null) {
                    val size = measured.size
                    for (i in 0 until size) {
                        val pair = measured[i] as Pair<*, *>
                        val placeable = pair.first as PlacedItem
                        val offsetProvider = pair.second as (() -> Any?)?
                        Placer.place(
                            scope,
                            placeable,
                            if (offsetProvider != null) (offsetProvider.invoke() as PackedIntOffset).packed else 0L
                        )
                    }
                }
                Unit
            }
            18 -> {
                val event = (p1 as KeyEventWrapper).nativeEvent
                val device = event.device
                var handled = false
                // The device, event type and source must all match before any key is tried. The
                // first matching key wins.
                if (device != null && device.supportsSource(513) && !device.isVirtual &&
                    KeyEvents.eventType(event) == 2 && event.source != 257
                ) {
                    val up = KeyMatcher.matches(19, event)
                    val focus = first as FocusController
                    if (up) {
                        handled = (focus as FocusManager).moveFocus(5)
                    } else if (KeyMatcher.matches(20, event)) {
                        handled = (focus as FocusManager).moveFocus(6)
                    } else if (KeyMatcher.matches(21, event)) {
                        handled = (focus as FocusManager).moveFocus(3)
                    } else if (KeyMatcher.matches(22, event)) {
                        handled = (focus as FocusManager).moveFocus(4)
                    } else if (KeyMatcher.matches(23, event)) {
                        val keyboard = (second as TextFieldState).keyboardController
                        if (keyboard != null) {
                            (keyboard as PlatformKeyboardController).show()
                        }
                        // Counts as handled even when there is no keyboard controller to show.
                        handled = true
                    }
                }
                handled
            }
            19 -> {
                val cell = first as StateCell
                val interaction = second as Interaction
                DisposeAction(2, cell, interaction)
            }
            20 -> {
                val scope = p1 as TextScope
                val range = first as AnnotationRange
                val annotation = range.item
                val baseStyle = (annotation as LinkAnnotation).styles()?.style
                val flags = (second as StyleFlags).flags
                // Style layers stack as base, focused, hovered, pressed. Flag bits 1, 2 and 4
                // enable the last three, and each merge goes onto the layer before. A base style
                // is kept even when no bit is set. With flags 5, the result is base merged with
                // focused, then with pressed.
                var focused = if ((flags.intValue() and 1) != 0) {
                    (annotation as LinkAnnotation).styles()?.focusedStyle
                } else {
                    null
                }
                if (baseStyle != null) {
                    focused = baseStyle.merge(focused)
                }
                var hovered = if ((flags.intValue() and 2) != 0) {
                    (annotation as LinkAnnotation).styles()?.hoveredStyle
                } else {
                    null
                }
                if (focused != null) {
                    hovered = focused.merge(hovered)
                }
                val pressed = if ((flags.intValue() and 4) != 0) {
                    (annotation as LinkAnnotation).styles()?.pressedStyle
                } else {
                    null
                }
                val merged = if (hovered != null) hovered.merge(pressed) else pressed
                val ref = kotlin.jvm.internal.A_2()
                val mapper = RangeMapper(ref, range, merged, 5)
                val builder = StyledTextBuilder(scope.initialText)
                val ranges = builder.ranges
                val size = ranges.size
                for (i in 0 until size) {
                    // Every range of the initial text is rewritten through the mapper in place,
                    // then the text is rebuilt once.
                    val mapped = mapper.invoke((ranges[i] as MutableAnnotationRange).toRange(Int.MIN_VALUE)) as AnnotationRange
                    ranges[i] = MutableAnnotationRange(mapped.item, mapped.start, mapped.end, mapped.tag)
                }
                scope.styledText = builder.build()
                Unit
            }
            21 -> {
                val layer = p1 as LayerScope
                val controller = first as LinkController
                val layout = if (ControllerCheck(controller, 2).invoke() as Boolean) {
                    controller.layoutState.value as TextLayout?
                } else {
                    null
                }
                val range = if (layout != null) LinkController.rangeWithin(second as AnnotationRange, layout) else null
                val path = if (layout != null && range != null) {
                    val start = range.start
                    val end = range.end
                    val rangePath = layout.pathForRange(start, end)
                    val startBox = layout.boundingBox(start)
                    val last = end - 1
                    val endBox = layout.boundingBox(last)
                    val paragraphs = layout.paragraphs
                    // Boxes are only compared on a single line; a range that spans lines starts at
                    // x 0. With left 12 and top 30, the path is translated by (-12, -30).
                    val left = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(last)) {
                        Math.min(endBox.left, startBox.left)
                    } else {
                        0.0f
                    }
                    // Packs (left, top) and negates both halves to move the path to the origin
                    val translation = ((left.toRawBits().toLong() shl 32) or
                        (startBox.top.toRawBits().toLong() and 0xffffffffL)) xor (Long.MIN_VALUE or 0x80000000L)
                    val matrix = rangePath.matrix
                    // The path's matrix is reused when present, so repeated draws allocate at most
                    // once.
                    if (matrix == null) {
                        rangePath.matrix = Matrix()
                    } else {
                        matrix.reset()
                    }
                    rangePath.matrix!!.setTranslate(
                        Float.fromBits((translation shr 32).toInt()),
                        Float.fromBits((0xffffffffL and translation).toInt())
                    )
                    rangePath.path.transform(rangePath.matrix!!)
                    rangePath
                } else {
                    null
                }
                val outline = if (path != null) OutlineProvider(path, 23) else null
                // The layer is clipped only when there is a layout and the range lies within it.
                if (outline != null) {
                    layer.setShape(outline)
                    layer.setClip(true)
                }
                Unit
            }
            22 -> {
                val scope = p1 as Placer
                // Items with fixed offsets are placed before those whose offsets are computed at
                // placement time. A null list is skipped.
                val placed = first as ArrayList<*>?
                if (placed != null) {
                    val size = placed.size
                    for (i in 0 until size) {
                        val pair = placed[i] as Pair<*, *>
                        Placer.place(scope, pair.first as PlacedItem, (pair.second as PackedIntOffset).packed)
                    }
                }
                val pending = second as ArrayList<*>?
                if (pending != null) {
                    val size = pending.size
                    for (i in 0 until size) {
                        val pair = pending[i] as Pair<*, *>
                        val placeable = pair.first as PlacedItem
                        val offsetProvider = pair.second as (() -> Any?)?
                        Placer.place(
                            scope,
                            placeable,
                            if (offsetProvider != null) (offsetProvider.invoke() as PackedIntOffset).packed else 0L
                        )
                    }
                }
                Unit
            }
            23 -> {
                val context = first as Context
                val applicationContext = context.applicationContext
                val callbacks = second as ConfigCallbacks
                // Registered on the application context rather than the given one.
                applicationContext.registerComponentCallbacks(callbacks)
                DisposeAction(4, context, callbacks)
            }
            24 -> {
                val context = first as Context
                val applicationContext = context.applicationContext
                val callbacks = second as ResourceCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                DisposeAction(5, context, callbacks)
            }
            25 -> {
                val host = second as TextInputHost
                val factory = SessionFactory(host, 18)
                InputSessionScope(first as InputMethodHost, factory)
            }
            26 -> {
                val scope = first as InputSessionScope
                // Disposal and closing happen under scope.lock. Entries whose weak reference is
                // cleared are skipped, and the list is emptied afterwards.
                synchronized(scope.lock) {
                    scope.disposed = true
                    val connections = scope.connections
                    val content = connections.content
                    val size = connections.size
                    for (i in 0 until size) {
                        val holder = (content[i] as WeakEntry).get() as ConnectionHolder?
                        if (holder != null) {
                            val connection = holder.connection
                            if (connection != null) {
                                holder.close(connection)
                                holder.connection = null
                            }
                        }
                    }
                    scope.connections.clear()
                }
                // The session is reset outside the lock.
                val session = (second as TextInputHost).session
                session.current.set(null)
                session.pending.reset()
                Unit
            }
            27 -> {
                val clock = first as FrameClock
                val callback = second as ClockFrameCallback
                // Removal holds clock.lock, the same lock other users of callbacks are expected to
                // take.
                synchronized(clock.lock) {
                    clock.callbacks.remove(callback)
                }
                Unit
            }
            28 -> {
                ((first as ChoreographerHolder).choreographer as Choreographer)
                    .removeFrameCallback(second as ClockFrameCallback)
                Unit
            }
            else -> {
                val owners = p1 as ViewTreeOwners
                val composition = first as WrappedComposition
                // A disposed composition ignores the call. lastContent is recorded on every other
                // call.
                if (!composition.disposed) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    val content = second as ComposableContent
                    composition.lastContent = content
                    // The first call only starts observing the lifecycle. Later calls set content
                    // directly, and only while the state is at least CREATED.
                    if (composition.addedToLifecycle == null) {
                        composition.addedToLifecycle = lifecycle
                        lifecycle.addObserver(composition)
                    } else if (lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        val setter = ContentSetter(composition, content)
                        val body = ComposableContent(-2000640158, true, setter)
                        composition.original.setContent(body)
                    }
                }
                Unit
            }
        }
    }
}
