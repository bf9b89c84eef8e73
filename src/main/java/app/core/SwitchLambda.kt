/*
 * Packs many unrelated closures into one class: each instance holds a captured object and a case
 * number, and invoke casts the captured object to the type that case expects and runs that branch.
 * If the captured object does not have the type its case expects, the cast throws
 * ClassCastException when invoke runs, not at construction. Branches return a looked-up value,
 * Unit after a side effect, or true in the fallback branch. Most branches are one-line
 * delegations, and case 23 holds a complete bitmap decode with sampling, density scaling and
 * orientation correction.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.I18n
import app.ModelDraft
import app.cache.CacheEntry
import app.collection.Store
import app.decode.DecodePaint
import app.decode.DensityMetadata
import app.decode.ExifMimeTypes
import app.decode.ExifOrient
import app.decode.Image
import app.decode.Orient
import app.decode.Probe
import app.decode.Request
import app.decode.Stream
import app.exif.Reader
import app.geometry.Case
import app.geometry.PackedOffset
import app.graphics.LayerScope
import app.handles.calculateCenter
import app.input.ConnectionHost
import app.input.InputServiceOwner
import app.input.LayoutOwner
import app.input.SessionFactory
import app.invalidation.Diff
import app.invalidation.LocalKey
import app.io.Peek
import app.io.SourceInputStream
import app.ioutil.buffer
import app.layout.Provider
import app.layout.SlotState
import app.material.PanelState
import app.material.Source
import app.modifier.Aggregator
import app.modifier.Entry
import app.node.Action
import app.node.Child
import app.node.Node
import app.node.Root
import app.node.invalidateDraw
import app.node.invalidateMeasurement
import app.node.invalidatePlacement
import app.pager.Commit
import app.platform.Cell
import app.platform.EmptyHolder
import app.platform.Frame
import app.selectable.SelectableItem
import app.selection.Mode
import app.textfield.TextFieldModifierNode
import app.settings.ActiveFiles
import app.size.ScaleMode
import app.size.TargetSize
import app.state.ListState
import app.text.Work
import app.toggle.Item
import app.ui.UiNode
import app.unit.SizeSource
import app.unit.SizeValue
import app.util.toPixels
import app.work.Dispatch
import app.work.Scheduler
import app.work.Worker
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.cancel

/**
 * Function without arguments whose [invoke] runs the branch selected by [caseIndex] on [captured].
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Any caseIndex outside 0 to 28, negative values included, falls through to the SelectableItem
     * branch at the end.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> I18n.build((captured as ModelDraft).lang)
        1 -> (captured as PathStep).key
        2 -> {
            val job = captured as Commit
            // Bumps the shared generation only when this commit's generation is still current. A
            // stale commit does nothing, and calling the same commit twice bumps it once, because
            // after the first bump the two values differ.
            if (job.generation == job.currentGeneration.intValue) job.currentGeneration.intValue = job.currentGeneration.intValue + 1
            Unit
        }
        3 -> (captured as Entry).key
        4 -> (captured as Aggregator).aggregate()
        5 -> {
            val map = ActiveFiles.lock
            val file = captured as File
            // The removal happens while holding the ActiveFiles lock, and the file is keyed by its
            // absolute path.
            synchronized(map) { ActiveFiles.paths.remove(file.absolutePath) }
            Unit
        }
        6 -> captured as Case
        7 -> {
            val prov = captured as Provider
            val thread = prov.state()
            val store = ((thread.root.children() as Store).vector.size)
            // Slots are only rescanned when the root's child count differs from the stored child
            // count.
            if (thread.childCount != store) {
                val marks = thread.nodeStates
                // Scans every metadata word except the last. For example, with 3 words, i takes
                // the values 0 and 1.
                for (i in 0..marks.metadata.size - 2) {
                    val word = marks.metadata[i]
                    if (word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        // n is 8 for every word except the last one scanned, where the unsigned
                        // shift yields 1 and n is 7. With 3 words, i=0 gives (0-1).inv()=0, so
                        // n=8, and i=1 gives (0).inv()=-1, so n=7.
                        val n = 8 - (((i - (marks.metadata.size - 2)).inv().ushr(31)))
                        (0 until n).forEach { k -> if (word shr (k shl 3) and 0xffL < 128L) (marks.values[(i shl 3) + k] as SlotState).needsRecompose = true }
                        if (n != 8) break
                    }
                }
                // A remeasure is only requested if the root is not already waiting for one.
                if (!(thread.root.isMeasurePending())) Node.requestRemeasure(thread.root, false, 7)
            }
            Unit
        }
        8 -> {
            val worker = captured as Worker
            val database = worker.workDatabase
            // The transaction runs before scheduling, so the schedulers see the database state it
            // leaves behind.
            database.runInTransaction(Dispatch(4, database, worker))
            Scheduler.schedule(worker.configuration, worker.workDatabase, worker.schedulers)
            Unit
        }
        // The callback receives the opposite of the current checked state.
        9 -> { val item = captured as Item; item.onToggle.invoke(!item.checked); Unit }
        10 -> {
            val diff = captured as Diff
            // Clears the flag first, so invalidations raised during this pass can set it again.
            diff.invalidated = false
            val ignored = HashSet<Child>()
            for (i in 0 until diff.removedNodes.size) {
                // removedNodes and removedKeys are paired by index and must be the same length.
                // The same holds for the inserted lists below.
                val newNode = diff.removedNodes.content[i] as Node
                val oldNode = diff.removedKeys.content[i] as LocalKey
                val f = newNode.nodes.head as UiNode
                // For removed nodes, the consumer check uses the head of the node's chain and
                // applies only if that head is still attached.
                if (f.isAttached) Diff.invalidateConsumers(f, oldNode, ignored)
            }
            // Clears both removal lists only after every pair has been processed.
            diff.removedNodes.clear(); diff.removedKeys.clear()
            for (i in 0 until diff.insertedNodes.size) {
                val newNode = diff.insertedNodes.content[i] as Child
                val oldNode = diff.insertedKeys.content[i] as LocalKey
                if (newNode.isAttached) Diff.invalidateConsumers(newNode, oldNode, ignored)
            }
            diff.insertedNodes.clear(); diff.insertedKeys.clear()
            // The HashSet collects children from both loops, so each one gets updateConsumer once
            // even if several keys hit it.
            ignored.forEach { it.updateConsumer() }
            Unit
        }
        11 -> {
            val nodeScope = captured as Node
            nodeScope.layoutDelegate.measurePass.childrenDirty = true
            // The lookahead pass may be absent. In that case only the measure pass is marked.
            nodeScope.layoutDelegate.lookaheadPass?.childrenDirty = true
            Unit
        }
        12 -> {
            val scope = Root.layerScope
            (captured as (LayerScope) -> Unit)(scope)
            scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
            Unit
        }
        // A null captured state gives null rather than throwing.
        13 -> (captured as ListState<*>?)?.value
        14 -> captured as Work
        15 -> (captured as Source).read()
        16 -> PanelState(captured as PanelSpec, 0f)
        17 -> SizeValue((captured as SizeSource).packedSize())
        18 -> { (captured as Frame).scope.cancel(null); Unit }
        19 -> { (captured as Cell).pending = null; Unit }
        20 -> (captured as EmptyHolder).state.value as Nothing?
        21 -> (captured as Action).invoke()
        22 -> (captured as CacheEntry).request.value
        23 -> {
            val opts = BitmapFactory.Options()
            val req = captured as Request
            val imageSource = req.source
            val probe = Probe(imageSource.source())
            val top = buffer(probe)
            opts.inJustDecodeBounds = true
            // The bounds pass reads through Peek(top) instead of top itself, because top is read
            // again by the full decode below.
            BitmapFactory.decodeStream(SourceInputStream(buffer(Peek(top))), null, opts)
            // Any exception the probe recorded during the read is rethrown before the decode
            // continues.
            probe.exception?.let { throw it }
            opts.inJustDecodeBounds = false
            val mime = opts.outMimeType
            val orientation = when (req.orientationPolicy) {
                ExifOrient.IGNORE -> Orient.NONE
                ExifOrient.SUPPORTED,
                ExifOrient.ALWAYS -> if (req.orientationPolicy == ExifOrient.SUPPORTED && (mime == null || mime !in ExifMimeTypes.supported)) {
                    Orient.NONE
                } else {
                    val exif = Reader(Stream(SourceInputStream(buffer(Peek(top)))))
                    // Unreadable orientation values count as the default orientation (1)
                    val first = exif.attribute("Orientation")
                    val x = if (first != null) {
                        try { first.intValue(exif.byteOrder) } catch (e: NumberFormatException) { 1 }
                    } else 1
                    // Orientation values 2, 4, 5 and 7 are the mirrored EXIF orientations.
                    val rotated = x == 2 || x == 7 || x == 4 || x == 5
                    val second = exif.attribute("Orientation")
                    val y = if (second != null) {
                        try { second.intValue(exif.byteOrder) } catch (e: NumberFormatException) { 1 }
                    } else 1
                    // Maps the EXIF orientation value to clockwise degrees. For example, 6 gives
                    // 90, 3 gives 180 and 8 gives 270.
                    val rot = when (y) { 3, 4 -> 180; 5, 8 -> 270; 6, 7 -> 90; else -> 0 }
                    Orient(rotated, rot)
                }
            }
            probe.exception?.let { throw it }
            opts.inMutable = false
            val settings = req.options
            val colorSpace = settings.colorSpace
            if (colorSpace != null) opts.inPreferredColorSpace = colorSpace
            opts.inPremultiplied = settings.premultiplied
            val rot = orientation.rotation
            var conf = settings.config
            val flip = orientation.flipped
            // A flipped or rotated image is redrawn through a Canvas later, so an unset or
            // HARDWARE config is replaced by ARGB_8888.
            if ((flip || rot > 0) && (conf == null || conf == Bitmap.Config.HARDWARE)) conf = Bitmap.Config.ARGB_8888
            // RGB_565 is only chosen for JPEG sources that would otherwise decode as ARGB_8888.
            if (settings.preferRgb565 && conf == Bitmap.Config.ARGB_8888 && opts.outMimeType == "image/jpeg") conf = Bitmap.Config.RGB_565
            // Keeps RGBA_F16 when the bounds pass reported it, unless HARDWARE was requested.
            opts.inPreferredConfig = if (opts.outConfig == Bitmap.Config.RGBA_F16 && conf != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else conf
            val metadata = imageSource.metadata
            val context = settings.context
            val target = settings.size
            // For density-tagged sources at original size, BitmapFactory rescales from the source
            // density to the screen density.
            if (metadata is DensityMetadata && target == TargetSize.ORIGINAL) {
                opts.inSampleSize = 1
                opts.inScaled = true
                opts.inDensity = metadata.density
                opts.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else if (opts.outWidth > 0 && opts.outHeight > 0) {
                // For 90 and 270 degrees, width and height are swapped, so the target is compared
                // against the upright image.
                val dim = rot == 90 || rot == 270
                val reqW = if (dim) opts.outHeight else opts.outWidth
                val reqH = if (dim) opts.outWidth else opts.outHeight
                val mode = settings.scale
                val dw = if (target == TargetSize.ORIGINAL) reqW else toPixels(target.width, mode)
                val dh = if (target == TargetSize.ORIGINAL) reqH else toPixels(target.height, mode)
                // highestOneBit keeps the sample size a power of two. A source smaller than the
                // target gives 0, which coerceAtLeast turns into 1.
                val widthRatio = Integer.highestOneBit(reqW / dw)
                val heightRatio = Integer.highestOneBit(reqH / dh)
                // Take a 4000x3000 source and a 1000x1000 target. The ratios are 4 and 2. FIT
                // picks 4, giving a 1000x750 decode, and FILL picks 2, giving 2000x1500.
                val decode = when (mode) {
                    ScaleMode.FILL -> min(widthRatio, heightRatio)
                    ScaleMode.FIT -> max(widthRatio, heightRatio)
                }.coerceAtLeast(1)
                opts.inSampleSize = decode
                val wf = dw / (reqW / decode.toDouble())
                val hf = dh / (reqH / decode.toDouble())
                // Continuing the example: FIT gives min(1.0, 1.333)=1.0, so no extra scaling. FILL
                // gives max(0.5, 0.667)=0.667.
                var scale = when (mode) {
                    ScaleMode.FILL -> max(wf, hf)
                    ScaleMode.FIT -> min(wf, hf)
                }
                if (settings.noUpscale && scale > 1.0) scale = 1.0
                val unscaled = scale == 1.0
                opts.inScaled = !unscaled
                if (!unscaled) {
                    // Scaling is expressed as a density ratio. For a scale of 2, inDensity is
                    // about MAX/2 while inTargetDensity is MAX, which doubles the size.
                    if (scale > 1.0) { opts.inDensity = (Int.MAX_VALUE / scale).roundToInt(); opts.inTargetDensity = Int.MAX_VALUE }
                    else { opts.inDensity = Int.MAX_VALUE; opts.inTargetDensity = (Int.MAX_VALUE * scale).roundToInt() }
                }
            } else {
                // Without usable bounds and without density metadata, the image decodes at full
                // size with no scaling.
                opts.inSampleSize = 1
                opts.inScaled = false
            }
            // use closes top once this final full decode finishes.
            val raw = top.use { BitmapFactory.decodeStream(SourceInputStream(top), null, opts) }
            probe.exception?.let { throw it }
            var bitmap = raw ?: error("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            // The bitmap is tagged with the screen density, whatever density it was decoded at.
            bitmap.density = context.resources.displayMetrics.densityDpi
            if (flip || rot > 0) {
                val matrix = Matrix()
                val cx = bitmap.width / 2f; val cy = bitmap.height / 2f
                // The flip is applied before the rotation, and both pivot on the bitmap centre.
                if (flip) matrix.postScale(-1f, 1f, cx, cy); if (rot > 0) matrix.postRotate(rot.toFloat(), cx, cy)
                val bounds = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                // Moves the transformed image back to the origin. For a 400x200 bitmap rotated 90
                // degrees, the bounds start at (100, -100), so it shifts by (-100, 100).
                matrix.mapRect(bounds); if (bounds.left != 0f || bounds.top != 0f) matrix.postTranslate(-bounds.left, -bounds.top)
                val transformed = if (rot == 90 || rot == 270) {
                    // For quarter turns, the output bitmap has its width and height swapped.
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(transformed).drawBitmap(bitmap, matrix, DecodePaint.paint)
                // The source bitmap is recycled once it has been drawn into the new one.
                bitmap.recycle()
                bitmap = transformed
            }
            // The second argument is true when the decode was sampled down or density-scaled.
            Image(BitmapDrawable(context.resources, bitmap), opts.inSampleSize > 1 || opts.inScaled)
        }
        24 -> (captured as SessionFactory).create()
        // Looks up the input method service from the context of the host view.
        25 -> ((captured as InputServiceOwner).host as View).context.getSystemService("input_method") as InputMethodManager
        // Creates a connection for the view, with fullEditor set to false.
        26 -> BaseInputConnection(((captured as ConnectionHost).view), false)
        27 -> {
            val modifierNode = captured as LayoutOwner
            val state = modifierNode.layoutState
            // Layout runs only when both the text input and the constraints are present. Otherwise
            // the result is null.
            state.textInput.value?.let { input -> state.layoutInput.value?.let { constraints -> state.layout(input, constraints) } }
        }
        28 -> {
            val node = captured as TextFieldModifierNode
            // A multi-line field whose handle state is not Touch gets a fixed packed value instead
            // of a computed centre.
            val value = if (!node.singleLine && (node.textFieldValue.handleState.value !== Mode.Touch)) {
                9205357640488583168L
            } else calculateCenter(node.state, node.textFieldValue, node.offsetMapping, node.textState.value.packed)
            PackedOffset(value)
        }
        else -> {
            val item = captured as SelectableItem
            // Drops the cached layout before invalidating, so the next measure computes a fresh
            // one.
            item.cachedLayout = null
            // Invalidates measurement, placement and drawing in that order, then returns true.
            invalidateMeasurement(item)
            invalidatePlacement(item)
            invalidateDraw(item)
            true
        }
    }
}
