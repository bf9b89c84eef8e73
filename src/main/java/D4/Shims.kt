package D4

// kotlin.NoWhenBranchMatchedException
typealias q = NoWhenBranchMatchedException
