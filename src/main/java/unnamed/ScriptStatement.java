/*
 * Empty abstract ScriptCommand; a line naming it gets ScriptRunner's unknown-command error.
 */
package unnamed;

abstract class ScriptStatement extends ScriptCommand
{
}
