package request

/** Name shim for Coil's request options (a mapper reads its context). */
typealias MapperContext = coil.request.Options
