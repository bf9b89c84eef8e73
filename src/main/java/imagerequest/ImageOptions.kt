package imagerequest

/** Name shim for Coil's request options. */
typealias ImageOptions = coil.request.Options
