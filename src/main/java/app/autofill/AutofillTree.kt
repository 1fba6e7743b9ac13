/*
 * An empty class with no state or behavior of its own.
 */
package app.autofill

class AutofillTree
