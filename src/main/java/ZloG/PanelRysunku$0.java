/*
 * Declares an empty package-private class with no state or behaviour.
 */
package ZloG;

class PanelRysunku$0
{}
