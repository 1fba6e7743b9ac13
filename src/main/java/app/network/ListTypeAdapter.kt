package app.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * Registered for every List type: decodes a JSON array element by element into a mutable list, and
 * anything else the server may put where a list belongs ("", an object) into an empty one.
 */
class ListTypeAdapter : JsonDeserializer<List<*>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<*> {
        val list = ArrayList<Any?>()
        if (!json.isJsonArray) {
            return list
        }
        var elementType: Type = if (typeOfT is ParameterizedType) typeOfT.actualTypeArguments[0] else Any::class.java
        if (elementType is WildcardType) {
            elementType = elementType.upperBounds[0]
        }
        for (element in json.asJsonArray) {
            list.add(context.deserialize(element, elementType))
        }
        return list
    }
}
