package matching

/** A Regex, under the name the disk-cache copy uses for its key pattern. */
class KeyMatcher(pattern: String) {
    @JvmField val regex = Regex(pattern)
}
