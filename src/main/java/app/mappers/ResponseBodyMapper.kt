package app.mappers

import coil.request.Options
import okhttp3.HttpUrl

class ResponseBodyMapper : Mapper<Any?, Any?> {

    override fun map(data: Any?, options: Options): Any? {
        // Input that is not an HttpUrl throws ClassCastException.
        return (data as HttpUrl).toString()
    }
}
