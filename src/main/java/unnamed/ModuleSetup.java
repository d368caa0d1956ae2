/*
 * Registers one definition per listed class into the module that an un3 receiver supplies, and
 * builds the whole set again each time ModuleSetup is invoked. invoke casts its single argument to
 * un3, runs configure on it, and then returns the shared jb2.a value. configure is a fixed run of
 * self-contained blocks. Each block reads a creation lambda, fetches the module through
 * receiver.b(), derives options from the receiver, wraps these in a new gn3 together with a class
 * key and a kind, and passes that gn3 to go3.g. Starting with the TermsViewModel block, each block
 * also passes the same gn3 to vm3.a once it has been registered. No state survives between calls,
 * and definitions reach the module in source order.
 */
package unnamed;

import java.util.List;

/**
 * ModuleSetup has no fields apart from INSTANCE, so one call leaves nothing behind for the next.
 * Each call to invoke builds new gn3 objects for the same classes, lambdas and kinds. Its effects
 * reach the outside only through the module that receiver.b() returns and through the static calls
 * go3.g and vm3.a.
 */
public final class ModuleSetup extends vf2 implements ye2 {
    /**
     * This shared instance is created when the class is initialised. The constructor stays public,
     * so other instances can be made. Because the class holds no state, they behave the same as
     * this one, and any caller that needs just one callable can pass INSTANCE.
     */
    public static final ModuleSetup INSTANCE = new ModuleSetup();

    // Adds one definition per bound class to the module of the receiver, each created by its own lambda.
    public final void configure(un3 receiver) {
        // This check runs on receiver, with the label "$receiver", before any block touches the
        // receiver. If it throws, it does so before the first receiver.b() call, so the module
        // ends up with none of these definitions rather than with only some of them.
        uf2.e(receiver, "$receiver");
        {
            // Each braced block follows one template. It reads a creation lambda from the static
            // field a of its own nested class, fetches the module, derives options, obtains a
            // list, builds a gn3 and hands it to go3.g. The braces limit the scope of the locals,
            // so every block can reuse the names module, options and list without clashing with
            // the block before it.
            n34$a$q2 singleInstanceOnlyCreate = n34$a$q2.a;
            jn3 qualifier = jn3.a;
            // receiver.b() is called again in every block rather than once at the top. Within a
            // block, the same reference goes both to the gn3 constructor and to go3.g, so each
            // definition records the module it is registered into. This holds even if a later call
            // to receiver.b() returned a different object.
            go3 module = receiver.b();
            // Options come from the receiver through the static helper un3.e, called with two
            // false flags followed by 2 and null. configure calls it separately for each
            // definition and never reuses one result across blocks.
            ln3 options = un3.e(receiver, false, false, 2, null);
            // xb2.d() is called again here. Its result goes unchanged into the sixth gn3 argument
            // and is not used anywhere else in this method.
            List list = xb2.d();
            // The gn3 arguments, in order, are: the module, the class key from gg2.b, null in the
            // third slot, the creation lambda, the kind kn3.Factory, the list, the options, two
            // nulls, the constant 384 and a final null. go3.g then receives the module, the
            // definition, false, 2 and null. Most blocks differ only in the class literal and the
            // lambda, so adding a binding means copying a block and changing those two.
            go3.g(module, new gn3(module, gg2.b(vy3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            // The nested-class suffixes of the lambdas do not follow the order of registration.
            // This block uses r2, the one before used q2 and the next one uses c3. To find the
            // lambda for a class, look for the class literal in its block, not at the block's
            // position.
            n34$a$r2 singleInstanceOnlyCreate = n34$a$r2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(wy3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            // configure only reads each lambda from its static field a and stores it in a
            // definition. It never calls any of them, so whatever a lambda builds is created
            // later, if at all, by code that reads the definition.
            n34$a$c3 singleInstanceOnlyCreate = n34$a$c3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(yy3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            // Reading field a, rather than allocating a lambda, means that repeated runs of
            // configure pass whatever object that field currently holds. Two calls to invoke
            // therefore give two different gn3 objects that refer to the same lambda object.
            n34$a$x3 singleInstanceOnlyCreate = n34$a$x3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // Repository-named and data-source-named classes come first, and view-model-named
            // classes come last. Inside configure this is only the order of the go3.g calls,
            // because no block reads anything that another block registered.
            go3.g(module, new gn3(module, gg2.b(RemoteDataRepository.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$i4 singleInstanceOnlyCreate = n34$a$i4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // GradeEstimationRepository2 is a class literal separate from
            // GradeEstimationRepository, which is registered further down. Each gets its own
            // definition, and nothing in this method links the two.
            go3.g(module, new gn3(module, gg2.b(GradeEstimationRepository2.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$t4 singleInstanceOnlyCreate = n34$a$t4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // AppSettingRepository and the later SettingsRepository block are unrelated here. Each
            // builds its own options and gn3, so editing one block leaves the other definition
            // unchanged.
            go3.g(module, new gn3(module, gg2.b(AppSettingRepository.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$e5 singleInstanceOnlyCreate = n34$a$e5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // Apart from the class literal and the lambda field, this block matches the template
            // exactly. That includes the kind kn3.Factory and the closing 384, which every block
            // in configure passes to gn3.
            go3.g(module, new gn3(module, gg2.b(AttendanceRepository.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$f5 singleInstanceOnlyCreate = n34$a$f5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // DataRepository, DataRepository2 and DataRepository3 sit in blocks far apart from one
            // another. Moving one of them changes only when its definition reaches go3.g compared
            // with the others, not how it is built.
            go3.g(module, new gn3(module, gg2.b(DataRepository.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$a6 singleInstanceOnlyCreate = n34$a$a6.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // The local lambda name reads singleInstanceOnlyCreate here, as it does in every
            // block, but the kind actually passed to gn3 is the only value in these arguments that
            // selects Factory or Single. Read the kind argument to learn a definition's kind, not
            // the local's name.
            go3.g(module, new gn3(module, gg2.b(PasswordRepository.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$k singleInstanceOnlyCreate = n34$a$k.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(ez3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$v singleInstanceOnlyCreate = n34$a$v.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // ClassRepository and CourseRepository, in the next block, follow the same template.
            // Swapping the two blocks would change only the order in which go3.g sees them.
            go3.g(module, new gn3(module, gg2.b(ClassRepository.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$w singleInstanceOnlyCreate = n34$a$w.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(CourseRepository.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$r0 singleInstanceOnlyCreate = n34$a$r0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // The class literal is the sole input to gg2.b, and the result goes straight into gn3.
            // Nothing here checks whether the same literal appeared in an earlier block, so
            // keeping the literals distinct is left to whoever edits this list.
            go3.g(module, new gn3(module, gg2.b(hz3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$c1 singleInstanceOnlyCreate = n34$a$c1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(iz3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$d1 singleInstanceOnlyCreate = n34$a$d1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // ContentRepository and ContentRepository2, registered a few blocks later, are
            // separate literals that get separate gn3 objects. Editing one block has no effect on
            // the other definition.
            go3.g(module, new gn3(module, gg2.b(ContentRepository.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$y1 singleInstanceOnlyCreate = n34$a$y1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // Every block fetches its own module reference. So if blocks are reordered, each
            // definition still goes to whatever receiver.b() returns at that moment, and no
            // reference carries over from a neighbouring block.
            go3.g(module, new gn3(module, gg2.b(EventRepository.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$j2 singleInstanceOnlyCreate = n34$a$j2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(ContentRepository2.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$o2 singleInstanceOnlyCreate = n34$a$o2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // go3.g receives the definition together with the module taken from receiver.b() just
            // above. The gn3 built in this block is not kept after the call, because configure
            // holds no reference to it once the braces close.
            go3.g(module, new gn3(module, gg2.b(mz3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$p2 singleInstanceOnlyCreate = n34$a$p2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(DataRepository3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$s2 singleInstanceOnlyCreate = n34$a$s2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // This is the unnumbered GradeEstimationRepository. Its numbered variant was
            // registered near the top, with its own lambda field and definition.
            go3.g(module, new gn3(module, gg2.b(GradeEstimationRepository.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$t2 singleInstanceOnlyCreate = n34$a$t2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // GuardianRepository and InstructorRepository, in the next block, follow the shared
            // template. If this block were deleted, its go3.g call would be the only call lost,
            // because nothing else in configure refers to GuardianRepository.
            go3.g(module, new gn3(module, gg2.b(GuardianRepository.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$u2 singleInstanceOnlyCreate = n34$a$u2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(InstructorRepository.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$v2 singleInstanceOnlyCreate = n34$a$v2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // The options helper gets the receiver itself, not the module from the line above.
            // Options and module are therefore taken independently from the same receiver in each
            // block.
            go3.g(module, new gn3(module, gg2.b(DeviceRepository.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$w2 singleInstanceOnlyCreate = n34$a$w2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // EWalletTransferRepository here and TransferRepository further down are separate
            // literals with their own lambda fields. Neither block reads anything from the other.
            go3.g(module, new gn3(module, gg2.b(EWalletTransferRepository.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$x2 singleInstanceOnlyCreate = n34$a$x2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(tz3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$y2 singleInstanceOnlyCreate = n34$a$y2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // NotificationRepository is built the same way as its neighbours. The arguments false,
            // 2 and null to go3.g are the same in every block of configure.
            go3.g(module, new gn3(module, gg2.b(NotificationRepository.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$z2 singleInstanceOnlyCreate = n34$a$z2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // DualSourceRepository is the last template block before the BillingRepository block.
            // That block differs from the template, so compare the two when changing either one.
            go3.g(module, new gn3(module, gg2.b(DualSourceRepository.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            // This block departs from the template in two places: where its options come from and
            // the kind it passes. Both changes stay inside the BillingRepository definition,
            // because every block builds its own options and gn3.
            n34$a$a3 singleInstanceOnlyCreate = n34$a$a3.a;
            go3 module = receiver.b();
            // Options here come from the instance method receiver.d(false, false), not from the
            // static un3.e(receiver, false, false, 2, null) that the other blocks use. Changing
            // the flags in one of these forms does not change the other.
            ln3 options = receiver.d(false, false);
            List list = xb2.d();
            // The kind here is kn3.Single. Every other block in configure passes kn3.Factory. The
            // remaining gn3 arguments, including the third-slot null and 384, match the template.
            go3.g(module, new gn3(module, gg2.b(BillingRepository.class), null, singleInstanceOnlyCreate, kn3.Single, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$b3 singleInstanceOnlyCreate = n34$a$b3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // The template resumes with PaymentListRepository. Its options come again from un3.e
            // and its kind is kn3.Factory.
            go3.g(module, new gn3(module, gg2.b(PaymentListRepository.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$d3 singleInstanceOnlyCreate = n34$a$d3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // CourseRepository2 gets its own definition, separate from CourseRepository further
            // up. The number in the name plays no part in how either block is built.
            go3.g(module, new gn3(module, gg2.b(CourseRepository2.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$e3 singleInstanceOnlyCreate = n34$a$e3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(ProfileRepository.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$f3 singleInstanceOnlyCreate = n34$a$f3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // QueueRepository is followed by SectionRepository, DataRepository2 and
            // ProfileInfoRepository, in that order. That order is the order in which their
            // definitions reach go3.g.
            go3.g(module, new gn3(module, gg2.b(QueueRepository.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$g3 singleInstanceOnlyCreate = n34$a$g3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(SectionRepository.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$h3 singleInstanceOnlyCreate = n34$a$h3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(DataRepository2.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$i3 singleInstanceOnlyCreate = n34$a$i3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // ProfileInfoRepository and ProfileRepository, two blocks earlier, are different class
            // literals. Each is keyed separately through gg2.b.
            go3.g(module, new gn3(module, gg2.b(ProfileInfoRepository.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$j3 singleInstanceOnlyCreate = n34$a$j3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(f04.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$k3 singleInstanceOnlyCreate = n34$a$k3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(g04.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$l3 singleInstanceOnlyCreate = n34$a$l3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(e04.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$m3 singleInstanceOnlyCreate = n34$a$m3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(h04.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$n3 singleInstanceOnlyCreate = n34$a$n3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // From this block to the ox3 block, the class literals use short names but follow the
            // unchanged template. Only the literal and the lambda field change from one block to
            // the next.
            go3.g(module, new gn3(module, gg2.b(gx3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$o3 singleInstanceOnlyCreate = n34$a$o3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(hx3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$p3 singleInstanceOnlyCreate = n34$a$p3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(ix3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$q3 singleInstanceOnlyCreate = n34$a$q3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(jx3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$r3 singleInstanceOnlyCreate = n34$a$r3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // Each block's lambda local is typed as its own nested class, for example n34$a$r3
            // here. The types differ, yet they all go into the same fourth gn3 argument slot.
            go3.g(module, new gn3(module, gg2.b(kx3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$s3 singleInstanceOnlyCreate = n34$a$s3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(lx3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$t3 singleInstanceOnlyCreate = n34$a$t3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(mx3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$u3 singleInstanceOnlyCreate = n34$a$u3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(nx3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$v3 singleInstanceOnlyCreate = n34$a$v3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // The ox3 block closes this run of short-named literals. The px3 block that follows
            // passes the same null third argument to gn3 as every other block.
            go3.g(module, new gn3(module, gg2.b(ox3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$w3 singleInstanceOnlyCreate = n34$a$w3.a;
            jn3 qualifier = jn3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(px3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$y3 singleInstanceOnlyCreate = n34$a$y3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // ClassApi and the other Api-named classes are registered through the same Factory
            // template as the repositories. Only their position in the sequence sets them apart.
            go3.g(module, new gn3(module, gg2.b(ClassApi.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$z3 singleInstanceOnlyCreate = n34$a$z3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(rx3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$a4 singleInstanceOnlyCreate = n34$a$a4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(sx3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$b4 singleInstanceOnlyCreate = n34$a$b4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(tx3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$c4 singleInstanceOnlyCreate = n34$a$c4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(ScheduleRepository.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$d4 singleInstanceOnlyCreate = n34$a$d4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // RemoteDataSource, RemoteDataSource2 and RemoteDataSource3 are registered in three
            // separate blocks with different lambda fields. Each definition is built without
            // reference to the others.
            go3.g(module, new gn3(module, gg2.b(RemoteDataSource.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$e4 singleInstanceOnlyCreate = n34$a$e4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // EventApi is keyed by its class literal alone. The list, options and kind are
            // produced the same way as for the repository blocks above.
            go3.g(module, new gn3(module, gg2.b(EventApi.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$f4 singleInstanceOnlyCreate = n34$a$f4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(xx3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$g4 singleInstanceOnlyCreate = n34$a$g4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(RemoteDataSource2.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$h4 singleInstanceOnlyCreate = n34$a$h4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // GradeEstimationApi is the third GradeEstimation-named literal registered here, after
            // the two repositories. None of the three blocks refers to the others.
            go3.g(module, new gn3(module, gg2.b(GradeEstimationApi.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$j4 singleInstanceOnlyCreate = n34$a$j4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(ay3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$k4 singleInstanceOnlyCreate = n34$a$k4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(by3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$l4 singleInstanceOnlyCreate = n34$a$l4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // WalletApi, TransferRepository and PaymentApi are registered in separate blocks a
            // short distance apart. Reordering them changes only the sequence of go3.g calls.
            go3.g(module, new gn3(module, gg2.b(WalletApi.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$m4 singleInstanceOnlyCreate = n34$a$m4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(TransferRepository.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$n4 singleInstanceOnlyCreate = n34$a$n4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(ey3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$o4 singleInstanceOnlyCreate = n34$a$o4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(fy3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$p4 singleInstanceOnlyCreate = n34$a$p4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(gy3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$q4 singleInstanceOnlyCreate = n34$a$q4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // PaymentApi uses kn3.Factory. The BillingRepository block is the only one whose kind
            // differs, so nothing about this block needs to match it.
            go3.g(module, new gn3(module, gg2.b(PaymentApi.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$r4 singleInstanceOnlyCreate = n34$a$r4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(iy3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$s4 singleInstanceOnlyCreate = n34$a$s4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // PlanScheduleApi is registered like its neighbours. Its lambda field is read once per
            // run of configure and stored in the new gn3.
            go3.g(module, new gn3(module, gg2.b(PlanScheduleApi.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$u4 singleInstanceOnlyCreate = n34$a$u4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(ky3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$v4 singleInstanceOnlyCreate = n34$a$v4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // StudentQueueApi and StudentApi, two blocks later, are separate literals. Each one's
            // definition goes to go3.g before the next block starts.
            go3.g(module, new gn3(module, gg2.b(StudentQueueApi.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$w4 singleInstanceOnlyCreate = n34$a$w4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(oy3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$x4 singleInstanceOnlyCreate = n34$a$x4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(StudentApi.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$y4 singleInstanceOnlyCreate = n34$a$y4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(qy3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$z4 singleInstanceOnlyCreate = n34$a$z4.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(sy3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$a5 singleInstanceOnlyCreate = n34$a$a5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // RemoteDataSource3 comes late in the sequence, after many unrelated classes. Its
            // position does not depend on where RemoteDataSource and RemoteDataSource2 are
            // registered.
            go3.g(module, new gn3(module, gg2.b(RemoteDataSource3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$b5 singleInstanceOnlyCreate = n34$a$b5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(ry3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$c5 singleInstanceOnlyCreate = n34$a$c5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // SettingsRepository is registered separately from AppSettingRepository. Both pass
            // their options through un3.e with the same flags.
            go3.g(module, new gn3(module, gg2.b(SettingsRepository.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$d5 singleInstanceOnlyCreate = n34$a$d5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // The run of short-named literals from jw3 to sw3 uses the unchanged template. When
            // editing any of them, the class literal and the lambda field must be changed
            // together.
            go3.g(module, new gn3(module, gg2.b(jw3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$g5 singleInstanceOnlyCreate = n34$a$g5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(kw3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$h5 singleInstanceOnlyCreate = n34$a$h5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(lw3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$i5 singleInstanceOnlyCreate = n34$a$i5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(mw3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$j5 singleInstanceOnlyCreate = n34$a$j5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(nw3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$k5 singleInstanceOnlyCreate = n34$a$k5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(ow3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$l5 singleInstanceOnlyCreate = n34$a$l5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(pw3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$m5 singleInstanceOnlyCreate = n34$a$m5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(qw3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$n5 singleInstanceOnlyCreate = n34$a$n5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(rw3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$o5 singleInstanceOnlyCreate = n34$a$o5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(sw3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$p5 singleInstanceOnlyCreate = n34$a$p5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // EventCache is keyed by its class literal like the repositories. It uses the Factory
            // kind and options from un3.e.
            go3.g(module, new gn3(module, gg2.b(EventCache.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$q5 singleInstanceOnlyCreate = n34$a$q5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // LocalDataSource2 is registered before LocalDataSource, which comes several blocks
            // later. The number in the name does not reflect the order of registration.
            go3.g(module, new gn3(module, gg2.b(LocalDataSource2.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$r5 singleInstanceOnlyCreate = n34$a$r5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(vw3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$s5 singleInstanceOnlyCreate = n34$a$s5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(ww3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$t5 singleInstanceOnlyCreate = n34$a$t5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(xw3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$u5 singleInstanceOnlyCreate = n34$a$u5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(yw3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$v5 singleInstanceOnlyCreate = n34$a$v5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // The blocks for zw3 and bx3 skip no step of the template. Each fetches the module,
            // derives options, obtains a list and calls go3.g.
            go3.g(module, new gn3(module, gg2.b(zw3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$w5 singleInstanceOnlyCreate = n34$a$w5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(bx3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$x5 singleInstanceOnlyCreate = n34$a$x5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // LocalDataSource comes just before the cx3 block. Like every block up to fx3, it
            // registers its definition without calling vm3.a.
            go3.g(module, new gn3(module, gg2.b(LocalDataSource.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$y5 singleInstanceOnlyCreate = n34$a$y5.a;
            jn3 qualifier = jn3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(cx3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$z5 singleInstanceOnlyCreate = n34$a$z5.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(dx3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$a singleInstanceOnlyCreate = n34$a$a.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            go3.g(module, new gn3(module, gg2.b(ex3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            n34$a$b singleInstanceOnlyCreate = n34$a$b.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // fx3 is the last block that ends with go3.g alone. Every block from the next one to
            // the end of configure adds a vm3.a call.
            go3.g(module, new gn3(module, gg2.b(fx3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null), false, 2, null);
        }
        {
            // From this block to the end of configure, the template gains a final step. The
            // definition is kept in a local so that the same object goes first to go3.g and then
            // to vm3.a. A block copied from the section above would leave that step out.
            n34$a$c singleInstanceOnlyCreate = n34$a$c.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // The definition is held in a named local, not built inline, because two calls need
            // the same instance. Building a second gn3 for vm3.a would give it an object different
            // from the one registered.
            gn3 definition = new gn3(module, gg2.b(TermsViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            // Registration comes first, so the definition has already been handed to go3.g when
            // vm3.a runs. Swapping the two lines would reverse that order for this definition.
            go3.g(module, definition, false, 2, null);
            // From this block, vm3.a receives only the definition, not the module, the receiver or
            // the options. It gets no other argument here.
            vm3.a(definition);
        }
        {
            n34$a$d singleInstanceOnlyCreate = n34$a$d.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // j04 follows the extended template. In configure, vm3.a is only ever called with a
            // definition that was passed to go3.g on the line before.
            gn3 definition = new gn3(module, gg2.b(j04.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$e singleInstanceOnlyCreate = n34$a$e.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(k04.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$f singleInstanceOnlyCreate = n34$a$f.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // AdvisingAppointmentViewModel3 comes before AdvisingAppointmentViewModel2 in the
            // sequence. Each numbered class has its own lambda field, gn3 and vm3.a call.
            gn3 definition = new gn3(module, gg2.b(AdvisingAppointmentViewModel3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$g singleInstanceOnlyCreate = n34$a$g.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(AdvisingAppointmentViewModel2.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$h singleInstanceOnlyCreate = n34$a$h.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // AppointmentViewModel is a literal separate from the two AdvisingAppointment classes
            // above. Its definition is built and passed on exactly as theirs are.
            gn3 definition = new gn3(module, gg2.b(AppointmentViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$i singleInstanceOnlyCreate = n34$a$i.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(l04.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$j singleInstanceOnlyCreate = n34$a$j.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // When removing a block like this one, drop the go3.g call and the vm3.a call
            // together. In the code shown, the two calls always appear as a pair on the same
            // definition.
            gn3 definition = new gn3(module, gg2.b(AdviseeViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$l singleInstanceOnlyCreate = n34$a$l.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(n04.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$m singleInstanceOnlyCreate = n34$a$m.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // The definition for o04 is a new gn3 on each run of configure. The vm3.a call
            // therefore receives a fresh object every time invoke runs.
            gn3 definition = new gn3(module, gg2.b(o04.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$n singleInstanceOnlyCreate = n34$a$n.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(p04.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$o singleInstanceOnlyCreate = n34$a$o.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // q04 uses the same 384 and null trailing arguments as the repository blocks. The only
            // difference from those blocks is the final vm3.a step.
            gn3 definition = new gn3(module, gg2.b(q04.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$p singleInstanceOnlyCreate = n34$a$p.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(w04.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$q singleInstanceOnlyCreate = n34$a$q.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // CourseViewModel2 is registered here, and CourseViewModel appears later near
            // CourseSearchViewModel. Each has its own definition and vm3.a call.
            gn3 definition = new gn3(module, gg2.b(CourseViewModel2.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$r singleInstanceOnlyCreate = n34$a$r.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(v04.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$s singleInstanceOnlyCreate = n34$a$s.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // AnnouncementViewModel and AnnouncementListViewModel, in the next block, each get a
            // separate gn3. Each vm3.a call handles one definition, so each class's definition
            // goes through vm3.a on its own.
            gn3 definition = new gn3(module, gg2.b(AnnouncementViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$t singleInstanceOnlyCreate = n34$a$t.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(AnnouncementListViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$u singleInstanceOnlyCreate = n34$a$u.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // AppSettingViewModel is keyed by its own class literal. It is separate from the
            // AppSettingRepository definition registered near the top.
            gn3 definition = new gn3(module, gg2.b(AppSettingViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$x singleInstanceOnlyCreate = n34$a$x.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(a14.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$y singleInstanceOnlyCreate = n34$a$y.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // AttendanceViewModel follows the extended template. Its options come from un3.e, not
            // from receiver.d, so it matches every block except the BillingRepository one.
            gn3 definition = new gn3(module, gg2.b(AttendanceViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$z singleInstanceOnlyCreate = n34$a$z.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(c14.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$a0 singleInstanceOnlyCreate = n34$a$a0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(d14.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$b0 singleInstanceOnlyCreate = n34$a$b0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // BookBorrowViewModel and ReturnBooksViewModel, in the next block, are registered one
            // after the other. Each is passed to vm3.a straight after its own registration, before
            // the next block starts.
            gn3 definition = new gn3(module, gg2.b(BookBorrowViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$c0 singleInstanceOnlyCreate = n34$a$c0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(ReturnBooksViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$d0 singleInstanceOnlyCreate = n34$a$d0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // ChangePasswordViewModel is registered with no reference to PasswordRepository.
            // configure itself links no definition to another.
            gn3 definition = new gn3(module, gg2.b(ChangePasswordViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$e0 singleInstanceOnlyCreate = n34$a$e0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(h14.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$f0 singleInstanceOnlyCreate = n34$a$f0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // ClassCollaborationViewModel uses the Factory kind, as does every view-model-named
            // block. Its lambda field is n34$a$f0.
            gn3 definition = new gn3(module, gg2.b(ClassCollaborationViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$g0 singleInstanceOnlyCreate = n34$a$g0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(j14.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$h0 singleInstanceOnlyCreate = n34$a$h0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(k14.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$i0 singleInstanceOnlyCreate = n34$a$i0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // CourseSearchViewModel and CourseViewModel, in the next block, sit next to each
            // other, apart from CourseViewModel2 further up. Only their order of registration
            // relates them here.
            gn3 definition = new gn3(module, gg2.b(CourseSearchViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$j0 singleInstanceOnlyCreate = n34$a$j0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(CourseViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$k0 singleInstanceOnlyCreate = n34$a$k0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(n14.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$l0 singleInstanceOnlyCreate = n34$a$l0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(o14.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$m0 singleInstanceOnlyCreate = n34$a$m0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // The short-named literals from n14 to s14 repeat the extended template unchanged.
            // Each block pairs a class literal with the a field of a nested class whose name does
            // not match it.
            gn3 definition = new gn3(module, gg2.b(p14.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$n0 singleInstanceOnlyCreate = n34$a$n0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(q14.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$o0 singleInstanceOnlyCreate = n34$a$o0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(r14.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$p0 singleInstanceOnlyCreate = n34$a$p0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(s14.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$q0 singleInstanceOnlyCreate = n34$a$q0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // EventsViewModel and EventManagementViewModel, in the next block, are separate
            // definitions. The event-named classes are spread over several blocks and registered
            // in source order.
            gn3 definition = new gn3(module, gg2.b(EventsViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$s0 singleInstanceOnlyCreate = n34$a$s0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(EventManagementViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$t0 singleInstanceOnlyCreate = n34$a$t0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(v14.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$u0 singleInstanceOnlyCreate = n34$a$u0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(w14.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$v0 singleInstanceOnlyCreate = n34$a$v0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // EventViewModel2, EventDetailViewModel2 and EventViewModel3 occupy three blocks in a
            // row. Each block's vm3.a call gets only that block's definition.
            gn3 definition = new gn3(module, gg2.b(EventViewModel2.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$w0 singleInstanceOnlyCreate = n34$a$w0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(EventDetailViewModel2.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$x0 singleInstanceOnlyCreate = n34$a$x0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(EventViewModel3.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$y0 singleInstanceOnlyCreate = n34$a$y0.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(a24.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$z0 singleInstanceOnlyCreate = n34$a$z0.a;
            jn3 qualifier = jn3.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(CurriculumViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$a1 singleInstanceOnlyCreate = n34$a$a1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // GuardianViewModel follows the CurriculumViewModel block. Its gn3 gets the same null
            // third argument as every other definition in configure.
            gn3 definition = new gn3(module, gg2.b(GuardianViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$b1 singleInstanceOnlyCreate = n34$a$b1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // ClassScheduleViewModel is keyed by its own literal. Whatever vm3.a does with it
            // happens after go3.g has received it.
            gn3 definition = new gn3(module, gg2.b(ClassScheduleViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$e1 singleInstanceOnlyCreate = n34$a$e1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(ExamViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$f1 singleInstanceOnlyCreate = n34$a$f1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // ProfileViewModel comes before the wallet-named view models. Reordering these blocks
            // changes only the order of the go3.g and vm3.a calls.
            gn3 definition = new gn3(module, gg2.b(ProfileViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$g1 singleInstanceOnlyCreate = n34$a$g1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(BankEWalletViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$h1 singleInstanceOnlyCreate = n34$a$h1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // WalletViewModel, EWalletTransferViewModel and BankWalletBalanceViewModel are
            // registered in consecutive blocks. Each builds its own options through un3.e.
            gn3 definition = new gn3(module, gg2.b(WalletViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$i1 singleInstanceOnlyCreate = n34$a$i1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(EWalletTransferViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$j1 singleInstanceOnlyCreate = n34$a$j1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(BankWalletBalanceViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$k1 singleInstanceOnlyCreate = n34$a$k1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(l24.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$l1 singleInstanceOnlyCreate = n34$a$l1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // k24 is registered after l24, and p24 before n24 and o24. Block order does not follow
            // the names, so search by class literal when locating a block.
            gn3 definition = new gn3(module, gg2.b(k24.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$m1 singleInstanceOnlyCreate = n34$a$m1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(m24.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$n1 singleInstanceOnlyCreate = n34$a$n1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(p24.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$o1 singleInstanceOnlyCreate = n34$a$o1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(n24.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$p1 singleInstanceOnlyCreate = n34$a$p1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(o24.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$q1 singleInstanceOnlyCreate = n34$a$q1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(q24.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$r1 singleInstanceOnlyCreate = n34$a$r1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(s24.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$s1 singleInstanceOnlyCreate = n34$a$s1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // RenamePlanViewModel follows the extended template. The lambda local is typed
            // n34$a$s1, and the creation code lives behind that field.
            gn3 definition = new gn3(module, gg2.b(RenamePlanViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$t1 singleInstanceOnlyCreate = n34$a$t1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(ClassDetailViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$u1 singleInstanceOnlyCreate = n34$a$u1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // StudentBankAccountViewModel is registered like its neighbours. Its definition is not
            // reused by any later block.
            gn3 definition = new gn3(module, gg2.b(StudentBankAccountViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$v1 singleInstanceOnlyCreate = n34$a$v1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(RegistrationViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$w1 singleInstanceOnlyCreate = n34$a$w1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // QueueSubmitViewModel and QueueReviewViewModel, in the next block, are separate
            // definitions. Each is passed to vm3.a once.
            gn3 definition = new gn3(module, gg2.b(QueueSubmitViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$x1 singleInstanceOnlyCreate = n34$a$x1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(QueueReviewViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$z1 singleInstanceOnlyCreate = n34$a$z1.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(HistoryViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$a2 singleInstanceOnlyCreate = n34$a$a2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // QueueViewModel and RegQueueViewModel, in the next block, complete the queue-named
            // view models. Each gets its own gn3 and vm3.a call.
            gn3 definition = new gn3(module, gg2.b(QueueViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$b2 singleInstanceOnlyCreate = n34$a$b2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(RegQueueViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$c2 singleInstanceOnlyCreate = n34$a$c2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(a34.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$d2 singleInstanceOnlyCreate = n34$a$d2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // PlannerViewModel comes before SectionViewModel and SectionDetailViewModel. Each is
            // built by the extended template with kn3.Factory.
            gn3 definition = new gn3(module, gg2.b(PlannerViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$e2 singleInstanceOnlyCreate = n34$a$e2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(SectionViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$f2 singleInstanceOnlyCreate = n34$a$f2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(SectionDetailViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$g2 singleInstanceOnlyCreate = n34$a$g2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // EnrollmentViewModel and ExaminationViewModel, in the next block, are separate
            // literals. ExamViewModel, registered earlier, is a third literal with its own
            // definition.
            gn3 definition = new gn3(module, gg2.b(EnrollmentViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$h2 singleInstanceOnlyCreate = n34$a$h2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(ExaminationViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$i2 singleInstanceOnlyCreate = n34$a$i2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            // StudentHomeViewModel is followed by the k34, l34, j34 and m34 blocks. These last
            // four follow the same extended template.
            gn3 definition = new gn3(module, gg2.b(StudentHomeViewModel.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$k2 singleInstanceOnlyCreate = n34$a$k2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(k34.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$l2 singleInstanceOnlyCreate = n34$a$l2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(l34.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$m2 singleInstanceOnlyCreate = n34$a$m2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(j34.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            vm3.a(definition);
        }
        {
            n34$a$n2 singleInstanceOnlyCreate = n34$a$n2.a;
            go3 module = receiver.b();
            ln3 options = un3.e(receiver, false, false, 2, null);
            List list = xb2.d();
            gn3 definition = new gn3(module, gg2.b(m34.class), null, singleInstanceOnlyCreate, kn3.Factory, list, options, null, null, 384, null);
            go3.g(module, definition, false, 2, null);
            // This vm3.a call is the last step of configure. Once it returns, control goes back to
            // invoke with every block's go3.g call done.
            vm3.a(definition);
        }
    }

    /**
     * The value 1 goes to the vf2 constructor, and invoke accepts exactly one argument. There are
     * no other fields to set up.
     */
    public ModuleSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // The cast runs before configure. Under Java rules, an argument that is neither an un3 nor
        // null makes it throw ClassCastException before any module work. A null argument passes
        // the cast and is first examined by uf2.e.
        configure((un3) receiver);
        // Returns the shared jb2.a value regardless of what was registered. The return value says
        // nothing about the definitions that configure added.
        return jb2.a;
    }
}
