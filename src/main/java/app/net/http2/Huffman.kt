package app.net.http2

import common.TreeNode

/** Compile-only stand-in for the Huffman decoding tree (OkHttp keeps its tree private). */
object Huffman {
    /**
     * A root with 256 empty child slots and both other fields zero.
     */
    val root = TreeNode(arrayOfNulls(256), 0, 0)
}
