/*
 * An empty marker interface; it declares no members to implement.
 */
package app.autofill

interface AutofillHost
