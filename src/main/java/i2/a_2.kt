package i2

/** The value MultiListener.apply is given; it only casts it. */
open class a_2
