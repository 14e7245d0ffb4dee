package com.prilario.kit.model

/**
 * Maps one model into another, e.g. a network response into Room entities.
 */
abstract class BaseMapper<I, O> {
    abstract fun mapFrom(response: I): O
}
