package T4

import okhttp3.Headers

// okhttp3.Headers built from its names and values
class l_2(namesAndValues: Array<String>) {
    val headers: Headers = Headers.headersOf(*namesAndValues)
}
