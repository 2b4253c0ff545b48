/*
 * Abstract and memberless, so ScriptRunner rejects its name as a command.
 */
package unnamed;

abstract class NumericCommand extends ScriptCommand
{
}
