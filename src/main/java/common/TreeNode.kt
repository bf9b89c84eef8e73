package common

/** A node of the HPACK Huffman decoding tree: an inner node has children, a leaf a symbol and its bit count. */
class TreeNode(val children: Array<TreeNode?>?, val symbol: Int, val terminalBitCount: Int)
