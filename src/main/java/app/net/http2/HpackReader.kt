package app.net.http2

import common.TreeNode
import okhttp3.internal.http2.Header
import okhttp3.internal.http2.Hpack
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import okio.Source
import okio.buffer
import java.io.IOException

class HpackReader(source: Source) {
    private val source: BufferedSource

    /** Dynamic table of the header entries received so far. */
    var dynamicTable = arrayOfNulls<Header>(8)

    // Array is populated back to front, so new entries always have lowest index.
    var nextEntrySlot: Int = dynamicTable.size - 1

    /** Number of entries in the dynamic table. */
    var headerCount: Int = 0

    /** Total dynamic table byte count. */
    var dynamicTableSize: Int = 0
        private set

    var maxDynamicTableSize: Int = 4096

    init {
        this.source = source.buffer()
    }

    /**
     * Evicts the oldest entries, which sit at the highest indices, then shifts the survivors up.
     * E.g. entries at 5..7, evicting one copies 5..6 to 6..7 and nextEntrySlot becomes 5.
     */
    private fun evictToRecoverBytes(bytesToRecover: Int): Int {
        var bytesToRecover = bytesToRecover
        var entriesToEvict = 0
        if (bytesToRecover > 0) {
            // determine how many headers need to be evicted.
            var j = dynamicTable.size - 1
            while (j >= nextEntrySlot && bytesToRecover > 0) {
                bytesToRecover -= dynamicTable[j]!!.hpackSize
                dynamicTableSize -= dynamicTable[j]!!.hpackSize
                headerCount--
                entriesToEvict++
                j--
            }
            System.arraycopy(dynamicTable, nextEntrySlot + 1, dynamicTable, nextEntrySlot + 1
                + entriesToEvict, headerCount)
            nextEntrySlot += entriesToEvict
        }
        return entriesToEvict
    }

    val headerList = mutableListOf<Header>()

    fun getName(index: Int): ByteString {
        if (isStaticHeader(index)) {
            return Hpack.STATIC_HEADER_TABLE[index].name
        } else {
            // Dynamic indices follow the static table, newest first: the first dynamic index maps
            // to nextEntrySlot + 1.
            var dynamicTableIndex = index - Hpack.STATIC_HEADER_TABLE.size
            dynamicTableIndex = nextEntrySlot + 1 + dynamicTableIndex
            if (dynamicTableIndex < 0 || dynamicTableIndex >= dynamicTable.size) {
                throw IOException("Header index too large " + (index + 1))
            }

            return dynamicTable[dynamicTableIndex]!!.name
        }
    }

    private fun isStaticHeader(index: Int): Boolean {
        return (index >= 0) && (index <= Hpack.STATIC_HEADER_TABLE.size - 1)
    }

    fun insertIntoDynamicTable(entry: Header) {
        // Every entry is recorded here, even one too large to keep in the table.
        headerList.add(entry)
        var delta = entry.hpackSize
        // Clear the whole dynamicTable when the entry alone is bigger than it may hold.
        if (delta > maxDynamicTableSize) {
            dynamicTable.fill(null);
            nextEntrySlot = dynamicTable.size - 1
            headerCount = 0
            dynamicTableSize = 0
            return
        }
        // Zero or negative means the entry fits and nothing is evicted. E.g. 4000 used, 200 new,
        // max 4096 gives 104 bytes to recover.
        val headerToEvict = dynamicTableSize + delta - maxDynamicTableSize
        evictToRecoverBytes(headerToEvict)

        if (headerCount + 1 > dynamicTable.size) { // Need to grow the dynamic table.
            val doubled = arrayOfNulls<Header>(dynamicTable.size * 2)
            // Runs only when the array is full. Old entries move to the upper half, so 8 entries
            // land at 8..15 and the next free slot is 7.
            System.arraycopy(dynamicTable, 0, doubled, dynamicTable.size, dynamicTable.size)
            nextEntrySlot =
                dynamicTable.size -
                1

            dynamicTable = doubled
        }
        dynamicTable[nextEntrySlot--] = entry
        headerCount = headerCount+1
        dynamicTableSize = dynamicTableSize+delta
    }

    /**
     * Reads an HPACK variable-length integer whose prefix is the bits of [firstByte] selected by
     * [prefixMask], continued by the following bytes while their high bit is set.
     */
    fun readInt(
        firstByte: Int,
        prefixMask: Int
    ): Int {
        val prefix = firstByte and prefixMask

        // A prefix below its mask holds the whole value; an all-ones prefix means continuation
        // bytes follow.
        if (prefix < prefixMask) return prefix // This was a single byte value.

        var result = prefixMask.toLong()
        var shift = 0
        while (true) {
            val b = source.readByte()
            val bit = b.toInt() and 0xff

            // Caps input at five continuation bytes; the Long sum is checked before narrowing.
            // E.g. mask 0x1f with bytes 0x9a, 0x0a gives 31 + 26 + (10 shl 7) = 1337.
            if (shift > 28) throw IOException("HPACK integer too large")
            result += (bit and 0x7f).toLong() shl shift
            if (result > Int.MAX_VALUE) throw IOException("HPACK integer too large")

            if((bit and 0x80) == 0) {
                return result.toInt()
            }
            shift += 7
        }
    }

    /** Reads a potentially Huffman encoded byte string. */
    fun readByteString(): ByteString {
        val firstByte = source.readByte().toInt() and 0xff
        val H = firstByte and 0x80

        // The high bit flags Huffman coding; length counts encoded bytes, not decoded ones.
        val length = readInt(firstByte, 0x7f).toLong()

        if (H == 0x80) { // huff = true
            // Walk the Huffman code tree bit by bit, emitting a symbol at each leaf.
            val decoded = Buffer()
            val root = Huffman.root
            var node = root
            var accumulator = 0
            var accumulatorBitCount = 0
            for (i in 0L until length) {
                val b = source.readByte()
                // Only the low accumulatorBitCount bits are read, so bits pushed out of the Int do
                // not matter.
                accumulator = (accumulator shl 8) or (b.toInt() and 0xff)
                accumulatorBitCount += 8
                while (accumulatorBitCount >= 8) {
                    val children = node.children as Array<TreeNode?>?
                    node = children!![(accumulator ushr (accumulatorBitCount - 8)) and 0xff]!!
                    if (node.children == null) {
                        decoded.writeByte(node.symbol)
                        // A leaf consumes just its code length, leaving later bits for the next
                        // lookup.
                        accumulatorBitCount -= node.terminalBitCount
                        node = root
                    } else {
                        accumulatorBitCount -= 8
                    }
                }
            }
            // Leftover bits are shifted into a full byte for lookup; an inner node or a code
            // longer than what remains marks padding, which is dropped.
            while (accumulatorBitCount > 0) {
                val children = node.children as Array<TreeNode?>?
                val child = children!![(accumulator shl (8 - accumulatorBitCount)) and 0xff]!!
                if (child.children != null) {
                    break
                }
                val bitCount = child.terminalBitCount
                if (bitCount > accumulatorBitCount) {
                    break
                }
                decoded.writeByte(child.symbol)
                accumulatorBitCount -= bitCount
                node = root
            }
            return decoded.readByteString(decoded.size)
        }else{
            return source.readByteString(length)

        }
    }
}
