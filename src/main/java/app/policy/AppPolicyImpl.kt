/*
 * Implements the AppPolicy interface with no members of its own.
 */
package app.policy

class AppPolicyImpl : AppPolicy
