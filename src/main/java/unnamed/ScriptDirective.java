/*
 * Abstract with no members; ScriptRunner answers its name with an unknown-command error.
 */
package unnamed;

abstract class ScriptDirective extends ScriptCommand
{
}
