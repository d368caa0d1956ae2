/*
 * On run, calls methods of the y01 obtained from host through qw0.k in a fixed order, calls j70.g
 * on request.a, then passes request to Q.
 */
package unnamed;

public final class RequestRunnable implements Runnable {
    public final m11 request;
    public final qw0 host;

    public RequestRunnable(qw0 host, m11 request) {
        this.host = host;
        this.request = request;
    }

    @Override
    public final void run() {
        qw0.k(this.host).e0();
        y01 target = qw0.k(this.host);
        m11 request = this.request;
        target.e().d();
        target.c0();
        j70.g(request.a);
        target.Q(request);
    }
}
