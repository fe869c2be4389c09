/*
 * Params subtype with no fields, used as the Gson type of ParamsEntity's "params".
 */
package app.model3;

public final class EmptyParams extends Params {

}
