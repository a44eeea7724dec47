/*
 * Copies a collection's elements into Object arrays. a fills a fresh array sized from the
 * collection, and b reuses the caller's array when it is large enough. Both keep copying when the
 * iterator yields more or fewer elements than size reported.
 */
@file:JvmName("f_2")

package jd

/**
 * Shared empty array that a returns for empty collections, so no new array is allocated for them.
 */
@JvmField
val a: Array<Any?> = arrayOf()

/**
 * The result always holds exactly the elements iterated. For example, size 4 with only 3 elements
 * yields a length-3 copy, and 5 elements grow the array to (4*3+1) ushr 1 = 6, then trim it to 5.
 */
fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val it = collection.iterator()
        if (it.hasNext()) {
            var result = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                result[i++] = it.next()
                when {
                    i >= result.size -> {
                        if (!it.hasNext()) break
                        // grow by about half when the collection yields more elements than its size said
                        var newSize = (i * 3 + 1) ushr 1
                        // For very large i the multiplication wraps, so the new size is capped at
                        // Int.MAX_VALUE - 2. OutOfMemoryError is thrown once i already reaches
                        // that cap.
                        if (newSize <= i) {
                            if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                            newSize = Int.MAX_VALUE - 2
                        }
                        result = result.copyOf(newSize)
                    }

                    !it.hasNext() -> return result.copyOf(i)
                }
            }
            return result
        }
    }
    return a
}

/**
 * A null array throws NullPointerException. A new array of the same component type is made by
 * reflection only when array is too short.
 */
fun b(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val size = collection.size
    when (size) {
        0 -> {
            // Sets the first slot to null so a reused array shows where the (empty) contents end.
            if (array.size > 0) array[0] = null
        }

        else -> {
            val it = collection.iterator()
            if (it.hasNext()) {
                @Suppress("UNCHECKED_CAST")
                var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(
                    array.javaClass.componentType,
                    size
                ) as Array<Any?>
                var i = 0
                while (true) {
                    result[i++] = it.next()
                    when {
                        i >= result.size -> {
                            if (!it.hasNext()) return result

                            var newSize = (i * 3 + 1) ushr 1
                            if (newSize <= i) {
                                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                                newSize = Int.MAX_VALUE - 2
                            }
                            result = result.copyOf(newSize)
                        }

                        !it.hasNext() -> {
                            when {
                                // For example, with array length 5 and 3 elements, array[3]
                                // becomes null and array is returned. A newly allocated array is
                                // instead trimmed to 3.
                                result === array -> {
                                    array[i] = null
                                    return array
                                }

                                else -> return result.copyOf(i)
                            }
                        }
                    }
                }
            }
            // Reached when size was nonzero but the iterator had no elements.
            if (array.size > 0) array[0] = null
        }
    }
    return array
}
