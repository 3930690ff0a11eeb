// Stand-in for Kotlin's shrunk function type of a coroutine block: what h5.t_2.l launches.
package mb

interface p_2 {
    suspend operator fun invoke()
}
