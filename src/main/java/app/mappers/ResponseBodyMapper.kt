package app.mappers

import coil.request.l_2
import okhttp3.s_2

class ResponseBodyMapper : Mapper<Any?, Any?> {

    override fun map(data: Any?, options: l_2): Any? {
        // Input that is not an s_2 throws ClassCastException.
        return (data as s_2).i
    }
}
