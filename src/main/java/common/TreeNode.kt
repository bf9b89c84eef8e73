package common

/** Compile-only stand-in for a Huffman decoding tree node: 256 children, or a leaf symbol with its bit count. */
class TreeNode(val children: Array<TreeNode?>?, val symbol: Int, val terminalBitCount: Int)
