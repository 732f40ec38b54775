/*
 * Bound function references the main screen hands to the task editor (the form the Java code
 * builds with their reflection data): the repository parser of the GitHub client and the view
 * model's two suspend loaders (branches, one remote folder). The loaders are called with the
 * continuation as their last argument and give the boxed Result, or COROUTINE_SUSPENDED.
 */
package app.auth

import app.github.GitHubClient
import app.settings.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl

class SingleArgReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Any? {
    override fun invoke(input: String): Any? = (boundReceiver as GitHubClient).parseRepoInput(input)
}

class ThreeArgReference(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String, String, Continuation<Any?>) -> Any? {
    override fun invoke(owner: String, repo: String, completion: Continuation<Any?>): Any? =
        suspend { (boundReceiver as SettingsViewModel).loadRepoBranches(owner, repo) }
            .startCoroutineUninterceptedOrReturn(completion)
}

class FiveArgReference(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String, String, String, String, Continuation<Any?>) -> Any? {
    override fun invoke(owner: String, repo: String, branch: String, path: String, completion: Continuation<Any?>): Any? =
        suspend { (boundReceiver as SettingsViewModel).listRepoDirectory(owner, repo, branch, path) }
            .startCoroutineUninterceptedOrReturn(completion)
}
