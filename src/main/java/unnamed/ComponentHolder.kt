package unnamed

/** Anything that hands out the component its injections come from. */
interface ComponentHolder {
    fun generatedComponent(): Any
}
